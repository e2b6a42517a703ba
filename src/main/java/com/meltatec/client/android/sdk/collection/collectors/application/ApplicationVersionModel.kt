/*
 * Wraps a possibly null application version string as a static collection item under the
 * APPLICATION_VERSION collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

/**
 * Model object represents the application version.
 */
internal class ApplicationVersionModel(val version: String?) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        // The version goes to buildStatic as is, without clearNull.
        return buildStatic(CollectorID.APPLICATION_VERSION.id, version)
    }
}
