/*
 * Reports the device's current time zone offset as a single integer model. runCollection reads the
 * offset at the current time, so daylight-saving shifts are reflected, and wraps it in a
 * TimeZoneModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.timezone

import utils.TimeUtils
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.ModelCollector
import com.meltatec.client.android.sdk.wrappers.TimeZone

internal class TimeZoneCollector(
        private val timeZone: TimeZone,
        private val utils: TimeUtils) : ModelCollector<TimeZoneModel>() {

    override fun runCollection(): TimeZoneModel {
        // The offset is divided by 1000 and then by 60 in integer division, which truncates toward
        // zero; for example, 19800000 becomes 19800 and then 330, and -12600000 becomes -210.
        val timeOffset = timeZone.getOffset(utils.currentTimeMillis()) / 1000 / 60
        return TimeZoneModel(timeOffset)
    }

    override val collectorID get() = CollectorID.TIME_ZONE

    override val configKey get() = ConfigKeys.enableTimeZoneFeature

    override val friendlyName get() = "time_zone"

}
