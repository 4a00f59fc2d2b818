/*
 * Base contract for view models that load a model M asynchronously: implementers supply loadData
 * and viewModelScope, and load pairs each result with its request. The two with-helpers launch a
 * block while reporting its progress through dataLoading or refreshLoading.
 */
package app.stateful

import androidx.lifecycle.MutableLiveData
import app.load.LoadRequest
import app.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ## 异步数据加载过程中的状态对象
 *
 */
interface StatefulViewModel<M> {

    /**
     * 在主线程中使用已加载的数据
     */
    val data: MutableLiveData<LoadResult<M>>

    /**
     * 在主线程中获取数据的加载状态
     */
    val dataLoading: MutableLiveData<DataLoadingState>

    /**
     * 在主线程中获取刷新/加载更多的状态
     */
    val refreshLoading: MutableLiveData<RefreshLoadingState>

    /**
     * 获取数据
     *
     * 这里表示加载一系列数据.
     *
     * @param request 加载的请求参数
     *
     * @return 加载的结果
     */
    suspend fun load(request: LoadRequest): LoadResult<M> = LoadResult(
            request, loadData(request)
    )

    /**
     * 获取数据的模型
     *
     * 这里表示加载一系列数据.
     *
     * @param request 加载的请求参数
     *
     * @return 数据的模型
     */
    suspend fun loadData(request: LoadRequest): M

    /**
     * 在 [viewModelScope] 中执行 [block], 并通过 [dataLoading] 提示加载状态
     */
    fun withDataLoading(
            block: suspend CoroutineScope.() -> Unit,
            onError: ((Throwable) -> Unit)? = null
    ) {
        // Each call launches a new coroutine. The unchecked cast to StatefulViewModel<Any> lets
        // one helper class serve any M.
        viewModelScope().launch {
            // Inside run the helper is the receiver, while the launched coroutine stays the
            // implicit CoroutineScope for invoke, so cancellation checks there apply to this
            // coroutine.
            StatefulWithDataLoading(
                    this@StatefulViewModel as StatefulViewModel<Any>,
                    block,
                    onError
            ).run { invoke() }
        }
    }

    /**
     * 在 [viewModelScope] 中执行 [block], 并通过 [refreshLoading] 提示刷新状态
     */
    fun withRefreshLoading(
            block: suspend CoroutineScope.() -> Unit,
            onError: ((Throwable) -> Unit)? = null
    ) {
        // Same flow as above, but progress is reported through refreshLoading.
        viewModelScope().launch {
            StatefulWithRefreshLoading(
                    this@StatefulViewModel as StatefulViewModel<Any>,
                    block,
                    onError
            ).run { invoke() }
        }
    }

    /**
     * 默认的作用域
     */
    fun viewModelScope(): CoroutineScope
}
