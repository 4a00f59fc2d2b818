package app.stateful

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 *  ## 刷新加载提示
 */
internal class StatefulWithRefreshLoading(
        private val viewModel: StatefulViewModel<Any>,
        private val block: suspend CoroutineScope.() -> Unit,
        private val onError: ((Throwable) -> Unit)?
) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.refreshLoading.value = RefreshLoadingState.Loading
        try {
            block()
            viewModel.refreshLoading.value = RefreshLoadingState(false, true)
        } catch (throwable: Throwable) {
            // A cancelled scope rethrows its cancellation here and stops quietly.
            ensureActive()
            throwable.printStackTrace()
            // The second argument is false here and true on success.
            viewModel.refreshLoading.value = RefreshLoadingState(false, false)
            onError?.invoke(throwable)
        }
    }
}
