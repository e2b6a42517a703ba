/*
 * Reads the manufacturer string from the injected BuildInfo wrapper and wraps it in a
 * DeviceManufacturerModel. It also supplies the ModelCollector base class with its friendly name,
 * the config key that enables it and its CollectorID.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceManufacturerCollector(private val buildInfo: BuildInfo) :
    ModelCollector<DeviceManufacturerModel>() {

    override fun runCollection(): DeviceManufacturerModel {
        // BuildInfo is read again on every run, so each call yields a fresh model holding the
        // current value.
        return DeviceManufacturerModel(buildInfo.manufacturer)
    }

    override val friendlyName: String get() {
        return "device_manufacturer"
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.enableDeviceManufacturerFeature
    }

    override val collectorID: CollectorID get() {
        return CollectorID.DEVICE_MANUFACTURER
    }
}
