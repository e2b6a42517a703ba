// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its reader of the device's SIM cards,
// which the tree doesn't have.
package com.meltatec.client.android.sdk.collection.collectors.simData

internal class MultiSimService {
    fun collectMultiSimDataModel(): MultiSimDataModel =
        throw UnsupportedOperationException("MeltaTec SIM data is not available")
}
