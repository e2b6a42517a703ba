// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its reader of the device's SIM card,
// which the tree doesn't have.
package com.meltatec.client.android.sdk.collection.collectors.simData

internal class SingleSimService {
    fun collectSimDataModel(): SimDataModel = throw UnsupportedOperationException("MeltaTec SIM data is not available")
}
