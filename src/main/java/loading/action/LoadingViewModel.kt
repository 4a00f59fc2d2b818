/*
 * Gives a view model default helpers that run a block in the implementer's coroutine scope and
 * write its result into a LiveData. The implementer supplies only the scope and the actionLoading
 * state. The withActionLoading path wraps the work in Loading and Idle, and both paths handle
 * failures the same way.
 */
package loading.action

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

interface LoadingViewModel {

    fun viewModelScope(): CoroutineScope
    val actionLoading: MutableLiveData<LoadingState>

    fun <T> update(receiver: MutableLiveData<T>, block: suspend CoroutineScope.() -> T): MutableLiveData<T> {
        return update(receiver, block, null)
    }

    // Runs the block in the view model scope and posts its result; failures are printed and handed to onError
    fun <T> update(
        receiver: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        // The result is written with setValue, which LiveData accepts only on the main thread, so
        // this scope must dispatch there.
        viewModelScope().launch {
            try {
                receiver.value = block()
            } catch (throwable: Throwable) {
                // If the coroutine was cancelled, this rethrows, so a cancellation is neither
                // printed nor passed to onError.
                ensureActive()
                throwable.printStackTrace()
                onError?.invoke(throwable)
            }
        }
        // Returned right away, before the block finishes, so the caller observes this LiveData for
        // the result.
        return receiver
    }

    fun <T> updateWithActionLoading(
        receiver: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        withActionLoading({
            receiver.value = block()
        }, onError)
        return receiver
    }

    // Marks the action as loading while the block runs and resets it afterwards, also on failure
    fun withActionLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            actionLoading.value = LoadingState.Loading
            try {
                block()
            } catch (throwable: Throwable) {
                ensureActive()
                throwable.printStackTrace()
                onError?.invoke(throwable)
            } finally {
                actionLoading.value = LoadingState.Idle
            }
        }
    }
}
