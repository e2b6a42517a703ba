/*
 * Passes single-SIM collection to SingleSimService and reports the result under SIM_DATA. The
 * enableSimDataFeature config key and the friendly name sim_data are attached to this collector.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

internal class SimDataCollector(private val singleSimService: SingleSimService) :
    ModelCollector<StaticCollectionItem>() {

    /**
     * SimDataModel must subclass StaticCollectionItem for this narrowed override to compile. The
     * service's model is returned without any change.
     */
    override fun runCollection(): SimDataModel {
        return singleSimService.collectSimDataModel()
    }

    override val collectorID: CollectorID
        get() = CollectorID.SIM_DATA

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableSimDataFeature

    override val friendlyName: String
        get() = "sim_data"
}
