package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector

internal class LibraryVersionCollector(
    private val versionName: String
) : ModelCollector<LibraryVersionModel>() {

    override fun runCollection(): LibraryVersionModel =
        LibraryVersionModel(versionName)

    /**
     * Must stay the same ID that LibraryVersionModel writes in toJSONArray, or the output carries
     * a different collector tag.
     */
    override fun getCollectorID(): CollectorID = CollectorID.X

    override fun getConfigKey(): ConfigKeys = ConfigKeys.enableVersionFeature

    override fun getFriendlyName(): String = "version_client"
}
