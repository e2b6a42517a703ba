// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the display data its display collector
// sends, under the display key: id, width and height in pixels, x and y dots per inch.
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DisplayModel(val id: Int, val width: Int, val height: Int, val xdpi: Float, val ydpi: Float) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray =
        buildStatic(CollectorID.DISPLAY.id, JSONArray().put(id).put(width).put(height).put(xdpi.toDouble()).put(ydpi.toDouble()))
}
