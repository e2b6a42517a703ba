/*
 * Builds TrackingDetails from a raw context-data map and turns it back into a keyed map.
 * trackingDetailsInfo reads lowercase keys, turns numeric text into Int and fixes the platform.
 * serializeTrackingDetails copies every field under its own name and adds an ECID obtained through
 * ECIDManager. It then hands the map to Utils.filterAndMaskEdgeData.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.ECIDManager
import com.fenletra.netbank.aep.util.Utils

/**
 * Every field is nullable with a null default, so absent or wrongly typed context values just
 * leave gaps instead of failing construction.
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

/**
 * Collects the ECID from ECIDManager's callback into a local variable. It returns whatever the
 * callback has stored by the time the call returns, and null if nothing has been stored.
 */
private fun getECID(): String? {
    var ecid: String? = null
    ECIDManager.getECID {
        ecid = it
    }

    return ecid
}

/**
 * Fills a fresh mutable map on each call, so callers never share state. Null values are kept as
 * entries, and ECID is the only entry not taken from the receiver.
 */
fun TrackingDetails.serializeTrackingDetails(): Map<String, Any?>? {
    val trackingDetailMap: MutableMap<String, Any?> = mutableMapOf()
    trackingDetailMap["adobeAnalyticsVersion"] = adobeAnalyticsVersion
    trackingDetailMap["fenletraApplicationVersion"] = fenletraApplicationVersion
    trackingDetailMap["dateTime"] = dateTime
    trackingDetailMap["dayOfWeek"] = dayOfWeek
    trackingDetailMap["dailyUniqueVisitor"] = dailyUniqueVisitor
    trackingDetailMap["daysSinceLastUpgrade"] = daysSinceLastUpgrade
    trackingDetailMap["deviceID"] = deviceID
    // The ECID is fetched at serialization time rather than stored on TrackingDetails, so each
    // call asks ECIDManager again.
    trackingDetailMap["ECID"] = getECID()
    trackingDetailMap["eTrack"] = eTrack
    trackingDetailMap["hourOfDay"] = hourOfDay
    trackingDetailMap["installDate"] = installDate
    trackingDetailMap["internalVsExternal"] = internalVsExternal
    trackingDetailMap["launchesSinceLastUpgrade"] = launchesSinceLastUpgrade
    trackingDetailMap["linksClick"] = linksClick
    trackingDetailMap["newVsRepeat"] = newVsRepeat
    trackingDetailMap["operatingSystemIdStr"] = operatingSystemIdStr
    trackingDetailMap["platform"] =  platform
    trackingDetailMap["webPageDetailsServer"] = webPageDetailsServer
    trackingDetailMap["webReferrerType"] = webReferrerType

    return Utils.filterAndMaskEdgeData(trackingDetailMap)
}

/**
 * hourOfDay is read from the key time, not hourofday. The three counters accept an Int or numeric
 * text: "7" becomes 7, while "7.0" or a Long gives null.
 */
fun trackingDetailsInfo(contextData: Map<String, Any?>): TrackingDetails {

    // platform ignores contextData and is always android-app.
    return TrackingDetails(
        adobeAnalyticsVersion = contextData["analyticsversion"] as? String,

        fenletraApplicationVersion = contextData["appversion"] as? String,

        dateTime = contextData["datetime"] as? String,

        dayOfWeek = contextData["day"] as? String,
        // Numeric values may arrive either as Int or as String
        dailyUniqueVisitor = contextData["dailyuniquevisitor"] as? Int
            ?: (contextData["dailyuniquevisitor"] as? String)?.toIntOrNull(),
        daysSinceLastUpgrade = contextData["dayssincelastupgrade"] as? Int
            ?: (contextData["dayssincelastupgrade"] as? String)?.toIntOrNull(),
        deviceID = contextData["deviceid"] as? String,
        eTrack = contextData["etrack"] as? String,
        hourOfDay = contextData["time"] as? String,
        installDate = contextData["installdate"] as? String,
        internalVsExternal = contextData["internalvsexternal"] as? String,
        launchesSinceLastUpgrade = contextData["launchessincelastupgrade"] as? Int
            ?: (contextData["launchessincelastupgrade"] as? String)?.toIntOrNull(),
        linksClick = contextData["linksclick"] as? String,
        newVsRepeat = contextData["newvsrepeat"] as? String,
        operatingSystemIdStr = contextData["operatingsystemidstr"] as? String,
        platform = "android-app",
        webPageDetailsServer = contextData["webpagedetailsserver"] as? String,
        webReferrerType = contextData["webreferrertype"] as? String
    )
}
