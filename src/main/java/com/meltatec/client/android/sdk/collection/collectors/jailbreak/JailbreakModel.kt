/*
 * Packs root-check results into a static collection item whose JSON payload is a four-element
 * array.
 */
package com.meltatec.client.android.sdk.collection.collectors.jailbreak

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class JailbreakModel(
    private val isRooted: Boolean,
    val applications: List<String>,
    val paths: List<String>,
    private val permissions: Boolean
) : StaticCollectionItem() {

    /**
     * Element order is fixed (rooted flag, applications, paths, permissions flag) because the
     * array has no keys, so position alone identifies each value.
     */
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.JAILBREAK.id, JSONArray().apply {
        put(isRooted)
        put(JSONArray(applications))
        put(JSONArray(paths))
        put(permissions)
    })

}
