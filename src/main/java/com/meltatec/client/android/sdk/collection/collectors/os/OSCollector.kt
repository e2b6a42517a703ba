/*
 * Passes the build info's version string, with no parsing or fallback, into an OSModel. The
 * collector reports itself as OS, with config key enableOSVersionFeature and friendly name "os".
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class OSCollector(private val buildInfo: BuildInfo) : ModelCollector<OSModel>() {
    override fun runCollection(): OSModel {
        return OSModel(buildInfo.version)
    }

    override val collectorID: CollectorID get() = CollectorID.OS

    override val configKey: ConfigKeys get() = ConfigKeys.enableOSVersionFeature

    override val friendlyName: String get() = "os"
}
