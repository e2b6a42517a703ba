/*
 * Reads the model string from BuildInfo and returns it as a DeviceModelModel, alongside the
 * friendly name, enabling config key and CollectorID that the ModelCollector base class asks for.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.model

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceModelCollector(private val buildInfo: BuildInfo) :
    ModelCollector<DeviceModelModel>() {

    override fun runCollection(): DeviceModelModel {
        // A new model object is built per run; nothing is cached here.
        return DeviceModelModel(buildInfo.model)
    }

    override val friendlyName: String get() {
        return "device_model"
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableDeviceModelFeature
    }

    override val collectorID: CollectorID get() {
        return CollectorID.DEVICE_MODEL
    }
}
