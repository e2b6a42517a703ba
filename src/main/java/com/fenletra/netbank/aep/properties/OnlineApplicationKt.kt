/*
 * Reads online-application fields from context data keyed by lowercase names, and writes them back
 * out under camel-case names. The map is then passed through Utils.filterAndMaskEdgeData before it
 * is returned.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

/**
 * Always returns an OnlineApplication, even when none of the keys are present, in which case every
 * field is null.
 */
fun onlineApplicationInfo(contextData: Map<String, Any?>): OnlineApplication? {

    // The `as? String` cast turns a missing key or a value that is not a String into null instead
    // of throwing.
    val applicationID: String? = contextData["applicationid"] as? String
    val prospectID: String? = contextData["prospectid"] as? String
    val applicationDetailName: String? = contextData["applicationdetailname"] as? String
    val applicationDetailValue: String? = contextData["applicationdetailvalue"] as? String
    val applicationIDTimestamp: String? = contextData["applicationidtimestamp"] as? String
    val applicationName: String? = contextData["applicationname"] as? String
    val opportunityID: String? = contextData["opportunityid"] as? String

    return OnlineApplication(applicationDetailName, applicationDetailValue,
            applicationID, applicationIDTimestamp,
            applicationName, opportunityID,
            prospectID)
}

/**
 * Every field is put into the map under its camel-case key, including null ones, and whatever
 * comes back from Utils.filterAndMaskEdgeData is returned as is.
 */
fun OnlineApplication.serializeOnlineApplication(): Map<String, Any?>? {
    var map = mutableMapOf<String, String?>()

    map.put("applicationID", this.applicationID)
    map.put("prospectID", this.prospectID)
    map.put("applicationDetailName", this.applicationDetailName)
    map.put("applicationDetailValue", this.applicationDetailValue)
    map.put("applicationIDTimestamp", this.applicationIDTimestamp)
    map.put("applicationName", this.applicationName)
    map.put("opportunityID", this.opportunityID)

    return Utils.filterAndMaskEdgeData(map)
}
