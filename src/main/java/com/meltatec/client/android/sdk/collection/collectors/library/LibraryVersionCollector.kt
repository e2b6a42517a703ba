/*
 * Reports the library version string given at construction as a LibraryVersionModel under the
 * LIBRARY_VERSION ID, with enableVersionFeature as its config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector

internal class LibraryVersionCollector(
    private val versionName: String
) : ModelCollector<LibraryVersionModel>() {

    /**
     * No device query: each run wraps the same constructor value in a new model.
     */
    override fun runCollection(): LibraryVersionModel =
        LibraryVersionModel(versionName)

    override val collectorID: CollectorID get() = CollectorID.LIBRARY_VERSION

    override val configKey: ConfigKeys get() = ConfigKeys.enableVersionFeature

    override val friendlyName: String get() = "version_client"
}
