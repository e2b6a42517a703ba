/*
 * Collects the device build fingerprint. runCollection reads the fingerprint from the BuildInfo
 * wrapper and wraps it in a DeviceFingerprintModel. The collector identifies itself as
 * DEVICE_FINGERPRINT with the name device_fingerprint, and enableDeviceFingerprintFeature is its
 * config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class DeviceFingerprintCollector(private val buildInfo: BuildInfo) :
    ModelCollector<DeviceFingerprintModel>() {

    override val collectorID: CollectorID
        get() = CollectorID.DEVICE_FINGERPRINT
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceFingerprintFeature
    override val friendlyName: String
        get() = "device_fingerprint"

    override fun runCollection(): DeviceFingerprintModel {
        return DeviceFingerprintModel(buildInfo.fingerprint)
    }


}
