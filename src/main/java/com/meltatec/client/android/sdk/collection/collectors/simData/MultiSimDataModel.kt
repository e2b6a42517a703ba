/*
 * Combines a SIM type with per-SIM data into one static item. The SIM type's value comes first,
 * then a nested array with one entry for each SimDataModel. buildStatic wraps both under
 * MULTI_SIM_DATA.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

internal class MultiSimDataModel (val simType: SimType,
                                  val simDataList: List<SimDataModel> = mutableListOf()) :
    StaticCollectionItem() {

    /**
     * This keeps the list order, and the default empty list gives an empty array. For example, two
     * SIMs give [value, [[...], [...]]].
     */
    internal fun dataListToJsonArray(): JSONArray = JSONArray().also { jsonArray ->
        simDataList.forEach {
            jsonArray.put(it.toJSONArray())
        }
    }

    override fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray().also {
            it.put(simType.value)
            it.put(dataListToJsonArray())
        }

        return buildStatic(CollectorID.MULTI_SIM_DATA.id, jsonArray)
    }
}
