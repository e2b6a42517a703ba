/*
 * Supplies the device product value as a collectable model: runCollection wraps buildInfo.product
 * in a DeviceProductModel, tagged with the DEVICE_PRODUCT collector ID and switched by the
 * enableDeviceProductFeature config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

internal class DeviceProductCollector(private val buildInfo: BuildInfo) : ModelCollector<DeviceProductModel>() {

    override val collectorID: CollectorID
        get() = CollectorID.DEVICE_PRODUCT
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDeviceProductFeature
    override val friendlyName = "device_product"

    /**
     * Reads the product from buildInfo on every call rather than caching it.
     */
    override fun runCollection() =
        DeviceProductModel(
            buildInfo.product
        )

}
