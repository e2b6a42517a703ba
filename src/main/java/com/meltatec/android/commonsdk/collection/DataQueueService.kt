package com.meltatec.android.commonsdk.collection

import com.meltatec.android.commonsdk.backend.BackendModel

class DataQueueService(private val dataQueueFactory: DataQueueFactory, private val dataQueueRepository: DataQueueRepository) {

    /**
     * The factory runs only when no queue exists for this collector yet.
     */
    private fun findOrCreateQueue(collectorID: CollectorID): DataQueue =
        dataQueueRepository.getOrCreate(collectorID) { dataQueueFactory.createQueue() }

    /**
     * Assigns an item to the queue of the corresponding collector. Deletes items if space is limited.
     *
     * @param item the item to store
     */
    fun <T: BackendModel> enqueue(collectorID: CollectorID, item: T) {
        // Offering may drop the oldest items if the queue has a maximum size.
        findOrCreateQueue(collectorID).offer(item)
    }

    /**
     * Never returns null; a missing queue is created on first access.
     */
    fun getQueue(collectorID: CollectorID): DataQueue {
        return findOrCreateQueue(collectorID)
    }
}
