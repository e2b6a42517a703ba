/*
 * Holds one DataQueue per collector ID in a concurrent map and creates each queue lazily.
 */
package com.meltatec.android.commonsdk.collection

import java.util.concurrent.ConcurrentHashMap

class DataQueueRepository {
    private val dataQueueMap: ConcurrentHashMap<CollectorID, DataQueue> = ConcurrentHashMap()

    fun getOrCreate(collectorID: CollectorID, defaultValue: () -> DataQueue): DataQueue {
        var value = dataQueueMap[collectorID]
        if (value == null) {
            value = defaultValue()
            // putIfAbsent returns the queue another thread stored first, so callers in a race
            // share it and the extra queue is discarded.
            value = dataQueueMap.putIfAbsent(collectorID, value) ?: value
        }
        return value
    }
}
