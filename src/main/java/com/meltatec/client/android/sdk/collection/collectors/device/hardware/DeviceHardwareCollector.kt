/*
 * Collects the device hardware name. runCollection reads it from the BuildInfo wrapper and returns
 * it in a DeviceHardwareModel. The collector identifies itself as DEVICE_HARDWARE with the name
 * device_hardware, and enableDeviceHardwareFeature is its config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class DeviceHardwareCollector(private val buildInfo: BuildInfo) : ModelCollector<DeviceHardwareModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.DEVICE_HARDWARE
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceHardwareFeature
    override val friendlyName: String
        get() = "device_hardware"

    override fun runCollection(): DeviceHardwareModel {
        return DeviceHardwareModel(buildInfo.hardware)
    }


}
