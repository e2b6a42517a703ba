/*
 * Passes multi-SIM collection to MultiSimService and reports the result under MULTI_SIM_DATA. The
 * enableMultiSimDataFeature config key and the friendly name sim_ext_data are attached to this
 * collector.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

internal class MultiSimDataCollector(private val multiSimService: MultiSimService) :
    ModelCollector<StaticCollectionItem>() {

    /**
     * The declared return type narrows the StaticCollectionItem type argument to
     * MultiSimDataModel. Kotlin accepts this override because the model subclasses
     * StaticCollectionItem.
     */
    override fun runCollection(): MultiSimDataModel {
        return multiSimService.collectMultiSimDataModel()
    }

    override val collectorID: CollectorID
        get() = CollectorID.MULTI_SIM_DATA

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableMultiSimDataFeature

    override val friendlyName: String
        get() = "sim_ext_data"
}
