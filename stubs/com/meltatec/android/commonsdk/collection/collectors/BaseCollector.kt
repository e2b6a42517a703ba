// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the base of its collectors that gather
// events as they happen; started and stopped by the SDK, they queue each item under their collector id and hand
// the queued items over when collected.
package com.meltatec.android.commonsdk.collection.collectors

import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.DataQueueService

abstract class BaseCollector<T : BackendModel>(private val dataQueueService: DataQueueService) : Collector() {
    var isStarted: Boolean = false
        protected set

    /** The next id in the SDK's shared event sequence. */
    @get:JvmName("nextEventId")
    protected val currentEventId: Long
        get() = getCurrentEventId()

    abstract fun start()

    abstract fun stop()

    protected fun addToQueue(item: T) {
        dataQueueService.enqueue(collectorID, item)
    }

    override fun collect(): Collection<BackendModel>? = dataQueueService.getQueue(collectorID).drain()
}
