// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): starts and stops its collectors. This
// stand-in starts none: no collector ever runs.
package com.meltatec.android.commonsdk.collection

import com.meltatec.android.commonsdk.collection.collectors.Collector
import com.meltatec.android.commonsdk.collection.collectors.ManagedCollector

class CollectorService {
    fun isRunning(collector: Collector): Boolean = false

    fun start(collector: ManagedCollector) {
    }

    fun stop(collector: ManagedCollector) {
    }

    /** Takes no collector in: the stand-in runs none. */
    fun addCollectors(collectors: Array<out Collector>) {
    }
}
