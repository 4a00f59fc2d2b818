/*
 * Loading and Success are shared instances with no message; data-class equality makes equal copies
 * match them too.
 */
package app.stateful

/**
 * The state of a data load: 1 loading, 2 succeeded, 3 failed with its message.
 */
data class DataLoadingState(val state: Int, val message: String? = null) {
    companion object {
        @JvmField
        val Loading = DataLoadingState(1)
        @JvmField
        val Success = DataLoadingState(2)
    }
}
