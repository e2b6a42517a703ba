// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the base of the data items that are
// sent once per session, each as its collector key followed by its value.
package com.meltatec.client.android.sdk.collection

import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

abstract class StaticCollectionItem : BackendModel() {
    abstract override fun toJSONArray(): JSONArray

    protected fun buildStatic(key: String, value: Any?): JSONArray = JSONArray().put(key).put(value)
}
