/*
 * Forwards each element received from a channel to this collector until the channel closes. If the
 * channel closed with a cause, that cause is rethrown. When consume is set, the channel and any
 * failure are passed to l_2.g.
 */
package support.flow

import cc.l_2
import support.flow.e_2
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>, consume: Boolean
) {
    // Collectors of this type are rejected before anything is received
    if (this is e_2) throw NullPointerException()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A normal close ends the loop, while a close with a cause fails the collection.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) l_2.g(channel, cause)
    }
}
