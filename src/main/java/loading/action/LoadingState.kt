/*
 * Two states; Loading has ordinal 0 and Idle ordinal 1.
 */
package loading.action

enum class LoadingState {
    Loading,
    Idle
}
