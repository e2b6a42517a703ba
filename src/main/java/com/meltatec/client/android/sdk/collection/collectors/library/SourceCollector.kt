/*
 * Returns the source string given at construction as a SourceModel, reporting the SOURCE ID and
 * the enableSourceFeature config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector

internal class SourceCollector(val source: String) : ModelCollector<SourceModel>() {

    /**
     * Each call builds a fresh model from the fixed source value.
     */
    override fun runCollection(): SourceModel = SourceModel(source)

    override val collectorID: CollectorID get() = CollectorID.SOURCE

    override val configKey: ConfigKeys get() = ConfigKeys.enableSourceFeature

    override val friendlyName: String get() = "device_source"
}
