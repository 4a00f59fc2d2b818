/*
 * Wraps a block so dataLoading moves from Loading to Success, or to an error state holding the
 * message when the block throws.
 */
package app.stateful

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 *  ## 状态与数据加载提示
 */
internal class StatefulWithDataLoading(
        private val viewModel: StatefulViewModel<Any>,
        private val block: suspend CoroutineScope.() -> Unit,
        private val onError: ((Throwable) -> Unit)?
) {

    suspend operator fun CoroutineScope.invoke() {
        // Set before the block runs, so observers see loading for its whole run.
        viewModel.dataLoading.value = DataLoadingState.Loading
        try {
            block()
            viewModel.dataLoading.value = DataLoadingState.Success
        } catch (throwable: Throwable) {
            // A cancelled scope rethrows its cancellation here and stops quietly.
            ensureActive()
            throwable.printStackTrace()
            // State 3 carries the error message.
            viewModel.dataLoading.value = DataLoadingState(3, throwable.message)
            // Called only after the error state has been set.
            onError?.invoke(throwable)
        }
    }
}
