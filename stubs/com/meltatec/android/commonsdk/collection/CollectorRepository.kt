// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the collectors registered with the SDK.
package com.meltatec.android.commonsdk.collection

import com.meltatec.android.commonsdk.collection.collectors.Collector

class CollectorRepository {
    private val collectors = ArrayList<Collector>()

    fun getCollectors(): List<Collector> = ArrayList(collectors)

    fun remove(collector: Collector) {
        collectors.remove(collector)
    }
}
