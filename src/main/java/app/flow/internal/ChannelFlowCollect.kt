/*
 * Turns [channelFlow] into a channel chosen from its capacity and overflow policy, then runs a
 * producer coroutine that collects the flow into that channel. Each received item is forwarded to
 * [collector]. The producer's context merges the calling scope's context with the flow's own.
 */
package app.flow.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * ## 异步通道流
 *
 *  通过通道收集 [channelFlow], 并使用 [collector] 发射.
 */
internal class ChannelFlowCollect<T>(private val collector: FlowCollector<T>, private val channelFlow: ChannelFlow<T>) {


    /**
     * 收集并使用 [collector] 发射.
     */
    suspend operator fun CoroutineScope.invoke() {
        val context = newCoroutineContext(channelFlow.context)
        // OPTIONAL_CHANNEL states no preference, so it falls back to BUFFERED.
        val capacity = channelFlow.capacity.takeIf { it != Channel.OPTIONAL_CHANNEL } ?: Channel.BUFFERED
        val onBufferOverflow = channelFlow.onBufferOverflow
        // 通道
        val channel: Channel<T> = when (capacity) {
            // BUFFERED uses the library default size only when senders suspend; with a drop policy
            // the buffer shrinks to one slot.
            Channel.BUFFERED ->
                ArrayChannel(
                        if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                        onBufferOverflow,
                        null
                )

            Channel.CONFLATED ->
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    ConflatedChannel(null)
                else
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")

            // A rendezvous channel has no slot to drop from, so a drop policy turns it into a
            // one-slot array channel.
            Channel.RENDEZVOUS ->
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    RendezvousChannel(null)
                else
                    ArrayChannel(1, onBufferOverflow, null)

            Channel.UNLIMITED -> LinkedListChannel(null)

            else -> when {
                // For example, capacity 5 gives ArrayChannel(5), while capacity 1 with DROP_OLDEST
                // keeps only the newest item, which is what a ConflatedChannel does.
                capacity != 0 && capacity != 1 || onBufferOverflow != BufferOverflow.DROP_OLDEST -> ArrayChannel(capacity, onBufferOverflow, null)

                else -> ConflatedChannel(null)
            }
        }
        val scope = ProducerCoroutine(context, channel)
        scope.start(CoroutineStart.ATOMIC, scope) { channelFlow.collectTo(this) }
        // Suspends while draining the channel until the producer closes it.
        collector.emitAll(scope)
    }
}
