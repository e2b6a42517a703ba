/*
 * Serializes the application name and package name as a static collection item tagged with the
 * APPLICATION_NAME collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

/**
 * Model object represents the application name.
 */
internal class ApplicationNameModel(val applicationName: String, val packageName: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        val data = JSONArray()
        // Both values pass through clearNull and go in a fixed order, with the name first and the
        // package second.
        data.put(clearNull(applicationName))
        data.put(clearNull(packageName))
        return buildStatic(CollectorID.APPLICATION_NAME.id, data)
    }
}
