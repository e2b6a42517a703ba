package com.fenletra.netbank.aep.properties

/**
 * Every field defaults to null, so callers set only what they have. The counters use Int, while
 * times and dates are held as String.
 */
data class TrackingDetails(
    val adobeAnalyticsVersion: String? = null,
    val fenletraApplicationVersion: String? = null,
    val dateTime: String? = null,
    val dayOfWeek: String? = null,
    val dailyUniqueVisitor: Int? = null,
    val daysSinceLastUpgrade: Int? = null,
    val deviceID: String? = null,
    val eTrack: String? = null,
    val hourOfDay: String? = null,
    val installDate: String? = null,
    val internalVsExternal: String? = null,
    val launchesSinceLastUpgrade: Int? = null,
    val linksClick: String? = null,
    val newVsRepeat: String? = null,
    val operatingSystemIdStr: String? = null,
    val platform: String? = null,
    val webPageDetailsServer: String? = null,
    val webReferrerType: String? = null
)
