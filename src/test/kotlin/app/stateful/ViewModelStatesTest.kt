/*
 * Tests the StatefulViewModel and LoadingViewModel helpers through Model, a minimal implementation
 * with its own scope. Each helper wraps a block and moves a LiveData through a loading state to a
 * success or failure state. A thrown exception goes to the optional error callback, which appends
 * it to errors. JUnit builds a new instance for each test, so model, its scope and errors start
 * fresh every time.
 */
package app.stateful

import androidx.lifecycle.MutableLiveData
import app.load.LoadRequest
import app.load.LoadResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import loading.action.LoadingState
import loading.action.LoadingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelStatesTest {

    // Unconfined runs each launched block at once on the test's main thread.
    private class Model : StatefulViewModel<String>, LoadingViewModel {
        override val data = MutableLiveData<LoadResult<String>>()
        override val dataLoading = MutableLiveData<DataLoadingState>()
        override val refreshLoading = MutableLiveData<RefreshLoadingState>()
        override val actionLoading = MutableLiveData<LoadingState>()
        /**
         * loadData always returns "loaded", which makes load's result predictable.
         */
        override suspend fun loadData(request: LoadRequest) = "loaded"
        val scope = CoroutineScope(Dispatchers.Unconfined)
        override fun viewModelScope() = scope
    }

    private val failure = IllegalStateException("boom")
    private val errors = mutableListOf<Throwable>()
    private val model = Model()

    @Test
    fun loadPairsTheRequestWithItsData() {
        val request = LoadRequest()
        // load is a suspend call, so runBlocking drives it; the result pairs the same request
        // object with the loaded data.
        assertEquals(LoadResult(request, "loaded"), runBlocking { model.load(request) })
    }

    @Test
    fun dataLoadingEndsInSuccessOrInTheFailuresMessage() {
        // The block asserts while it runs, so the state is shown to be Loading during the block
        // and Success after it.
        model.withDataLoading({ assertSame(DataLoadingState.Loading, model.dataLoading.value) })
        assertSame(DataLoadingState.Success, model.dataLoading.value)

        model.withDataLoading({ throw failure }, { errors += it })
        // A failure ends in a state built from 3 and the exception's message, and the same
        // exception reaches the error callback.
        assertEquals(DataLoadingState(3, "boom"), model.dataLoading.value)
        assertEquals(listOf(failure), errors)
    }

    @Test
    fun refreshLoadingEndsWithItsSuccessFlag() {
        model.withRefreshLoading({ assertSame(RefreshLoadingState.Loading, model.refreshLoading.value) })
        // Success ends in RefreshLoadingState(false, true) and failure in (false, false), so only
        // the second value records the outcome.
        assertEquals(RefreshLoadingState(false, true), model.refreshLoading.value)

        model.withRefreshLoading({ throw failure }, { errors += it })
        assertEquals(RefreshLoadingState(false, false), model.refreshLoading.value)
        assertEquals(listOf(failure), errors)
    }

    @Test
    fun updatesSetTheValueOnlyOnSuccessAndActionLoadingReturnsToIdle() {
        val receiver = MutableLiveData<String>()
        // update returns the receiver it was given and sets its value only when the block
        // succeeds; the throwing block below leaves "first" in place.
        assertSame(receiver, model.update(receiver, { "first" }))
        assertEquals("first", receiver.value)
        model.update(receiver, { throw failure }, { errors += it })
        assertEquals("first", receiver.value)

        // A null error callback is accepted; the action state is Loading inside the block and
        // returns to Idle after success and failure alike.
        model.updateWithActionLoading(receiver, {
            assertEquals(LoadingState.Loading, model.actionLoading.value)
            "second"
        }, null)
        assertEquals("second", receiver.value)
        assertEquals(LoadingState.Idle, model.actionLoading.value)

        model.updateWithActionLoading(receiver, { throw failure }, { errors += it })
        assertEquals("second", receiver.value)
        assertEquals(LoadingState.Idle, model.actionLoading.value)
        assertEquals(listOf(failure, failure), errors)
    }

    @Test
    fun aScopeCancelledMidBlockReportsNoFailure() {
        val pending = CompletableDeferred<String>()
        val receiver = MutableLiveData<String>()
        // Each block suspends on a deferred that is never completed, so all three are still
        // pending when the scope is cancelled.
        model.withDataLoading({ pending.await() }, { errors += it })
        model.withRefreshLoading({ pending.await() }, { errors += it })
        model.update(receiver, { pending.await() }, { errors += it })
        model.scope.cancel()

        // Cancellation neither reaches the error callbacks nor resets the states, which stay at
        // Loading.
        assertSame(DataLoadingState.Loading, model.dataLoading.value)
        assertSame(RefreshLoadingState.Loading, model.refreshLoading.value)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
