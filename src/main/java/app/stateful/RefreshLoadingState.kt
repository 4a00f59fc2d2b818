/*
 * Loading is the shared instance for a refresh that is still running, with success still false.
 */
package app.stateful

/**
 * The state of a refresh: whether it still runs, and whether it succeeded.
 */
data class RefreshLoadingState(val loading: Boolean, val success: Boolean) {
    companion object {
        @JvmField
        val Loading = RefreshLoadingState(true, false)
    }
}
