package app.stateful

import kotlinx.coroutines.CoroutineScope

/**
 *  ## 状态与数据加载提示
 */
internal class StatefulWithDataLoading(
        private val viewModel: StatefulViewModel<Any>,
        private val block: suspend CoroutineScope.() -> Unit,
        private val onError: ((Throwable) -> Unit)?
) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.dataLoading.value = DataLoadingState.Loading
        try {
            block()
            viewModel.dataLoading.value = DataLoadingState.Success
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // State 3 carries the error message. Cancellation is a Throwable too, so a cancelled
            // block also ends in this state.
            viewModel.dataLoading.value = DataLoadingState(3, throwable.message)
            onError?.invoke(throwable)
        }
    }
}
