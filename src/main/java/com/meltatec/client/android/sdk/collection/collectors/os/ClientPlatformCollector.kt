/*
 * Builds one platform label from the build info's manufacturer and model and wraps it in a
 * ClientPlatformModel. The collector reports itself as CLIENT_PLATFORM, gated by
 * enablePlatformFeature.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class ClientPlatformCollector(
    private val buildInfo: BuildInfo
) : ModelCollector<ClientPlatformModel>() {
    override fun runCollection(): ClientPlatformModel {
        val manufacturer = buildInfo.manufacturer
        val model = buildInfo.model
        // The model is used alone when it already contains the manufacturer, so the name is not
        // doubled. The check is case-sensitive: manufacturer "Acme" with model "Acme X1" gives
        // "Acme X1", and with model "X1" gives "Acme X1", but with model "ACME X1" it gives "Acme
        // ACME X1".
        val platform = if (model.contains(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
        return ClientPlatformModel(platform)
    }

    override val collectorID: CollectorID get() = CollectorID.CLIENT_PLATFORM

    override val configKey: ConfigKeys get() = ConfigKeys.enablePlatformFeature

    override val friendlyName: String get() = "client_platform"
}
