/*
 * Carries one time zone offset value and serialises it through the shared static-item builder,
 * tagged with the time zone collector's id.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.timezone

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

internal class TimeZoneModel(val timezoneOffset: Int) : StaticCollectionItem() {

    /**
     * The collector id goes in alongside the offset, so the receiver can tell which static item
     * this array holds.
     */
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.TIME_ZONE.id, timezoneOffset)

}
