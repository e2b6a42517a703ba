package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

internal class LibraryVersionModel(val libraryVersion: String) : StaticCollectionItem() {

    /**
     * Keep in step with the ID passed to buildStatic below; both read CollectorID.LIBRARY_VERSION.
     */
    val collectorID: CollectorID
        get() = CollectorID.LIBRARY_VERSION

    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.LIBRARY_VERSION.id, libraryVersion)

}
