/*
 * Collects the device core count by asking the hardware service and wrapping the answer in a
 * DeviceCoresModel. The three properties name this collector to the collection framework: its
 * collector ID, its feature config key and a short label.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.core.device.HardwareService

class DeviceCoresCollector(
        private val hardwareService: HardwareService)
    : ModelCollector<DeviceCoresModel>() {

    /**
     * Each run asks the service again, and no earlier count is kept.
     */
    override fun runCollection(): DeviceCoresModel {
        return DeviceCoresModel(hardwareService.numberOfCores())
    }

    override val collectorID: CollectorID get() {
        return CollectorID.CORES
    }

    /**
     * Links this collector to the cores feature flag key.
     */
    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableCoresFeature
    }

    override val friendlyName: String get() {
        return "cores"
    }
}
