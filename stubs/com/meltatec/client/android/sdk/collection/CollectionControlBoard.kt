// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): which collectors have data pending.
// This stand-in keeps no state: nothing is ever collected.
package com.meltatec.client.android.sdk.collection

import com.meltatec.android.commonsdk.collection.CollectorID

class CollectionControlBoard {
    fun unregister(collectorID: CollectorID) {
    }

    fun markPending(collectorID: CollectorID) {
    }
}
