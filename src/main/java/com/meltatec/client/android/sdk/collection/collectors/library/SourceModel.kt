/*
 * Serializes the source string directly, not wrapped in a JSON array, as a static item under the
 * SOURCE ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

internal class SourceModel(val source: String): StaticCollectionItem() {

    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.SOURCE.id, source)

}
