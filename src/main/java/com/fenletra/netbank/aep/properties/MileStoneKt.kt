/*
 * Turns raw context data into a MileStone through a helper that is created once and then reused,
 * and turns a MileStone back into a nested map for sending. The map has one key, "cbaEvents", and
 * under it each event that has a value is written as name → {"value": v}. Serializing returns null
 * rather than an empty map, so callers can leave the milestone out completely when no event is
 * set.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.mapper.MileStoneHelper
import com.fenletra.netbank.aep.util.EventType
import com.fenletra.netbank.aep.util.Utils

/**
 * Starts out null and is created on the first call to mileStoneInfo, then kept for every later
 * call in the process.
 */
private var mileStoneHelper: MileStoneHelper? = null

/**
 * Builds the milestone by passing the context data and event type to the helper, and returns
 * whatever createMileStone produces, which may be null.
 */
fun mileStoneInfo(
        contextData: Map<String, Any?>,
        eventType: EventType
): MileStone? {
    // Creates the helper only once, so later calls reuse the same instance.
    if (mileStoneHelper == null) {
        mileStoneHelper = MileStoneHelper()
    }
    return mileStoneHelper?.createMileStone(contextData, eventType)
}

/**
 * Returns {"cbaEvents": {...}} or null, and is never an empty map; the outer map only ever holds
 * that one key.
 */
fun MileStone.serializeMileStoneData(): MutableMap<String, Any?>? {
    var mileStone = mutableMapOf<String, Any?>()

    // If cbaEvents is null, eventData stays null, and the check below returns null.
    val eventData = cbaEvents
            ?.let {
                var cbaEvents = mutableMapOf<String, Any?>()

                // The first item of each pair is the output key and the second is the event's
                // value read from cbaEvents.
                listOf(
                        Pair("applicationDeclined", it.applicationDeclined?.value),
                        Pair("applicationStarted", it.applicationStarted?.value),
                        Pair("applicationLeads", it.applicationLeads?.value),
                        Pair("applicationSubmitted", it.applicationSubmitted?.value),
                        Pair("badgingClicks", it.badgingClicks?.value),
                        Pair("badgingImpressions", it.badgingImpressions?.value),
                        Pair("chatButtonClicked", it.chatButtonClicked?.value),
                        Pair("chatInviteShown", it.chatInviteShown?.value),
                        Pair("documentsVerified", it.documentsVerified?.value),
                        Pair("ECVCompleted", it.ecvCompleted?.value),
                        Pair("ECVFail", it.ecvFail?.value),
                        Pair("ECVStarted", it.ecvStarted?.value),
                        Pair("errorEvent", it.errorEvent?.value),
                        Pair("featureEngagement", it.featureEngagement?.value),
                        Pair("goalCreated", it.goalCreated?.value),
                        Pair("impressions", it.impressions?.value),
                        Pair("investingBuyComplete", it.investingBuyComplete?.value),
                        Pair("investingBuyStart", it.investingBuyStart?.value),
                        Pair("investingSellComplete", it.investingSellComplete?.value),
                        Pair("investingSellStart", it.investingSellStart?.value),
                        Pair("internalSearches", it.internalSearches?.value),
                        Pair("internalSearchResultClicks", it.internalSearchResultClicks?.value),
                        Pair("logOff", it.logOff?.value),
                        Pair("loginFail", it.loginFail?.value),
                        Pair("loginSuccess", it.loginSuccess?.value),
                        Pair("leadCrossSell", it.leadCrossSell?.value),
                        Pair("NBCTargetPrimaryClick", it.nbcTargetPrimaryClick?.value),
                        Pair("propertySearchClickthrough", it.propertySearchClickThrough?.value),
                        Pair("pushClick", it.pushClick?.value),
                        Pair("pushImpression", it.pushImpression?.value),
                        Pair("registrationComplete", it.registrationComplete?.value),
                        Pair("registrationStart", it.registrationStart?.value),
                        Pair("startCrossSell", it.startCrossSell?.value),
                        Pair("selfServiceStart", it.selfServiceStart?.value),
                        Pair("selfServiceComplete", it.selfServiceComplete?.value),
                        Pair("submitCrossSell", it.submitCrossSell?.value),
                        Pair("switchToLiveChat", it.switchToLiveChat?.value),
                        Pair("tntClick", it.tntClick?.value),
                        Pair("tntImpression", it.impressions?.value),
                        Pair("tntSecondaryClick", it.tntSecondaryClick?.value),
                        Pair("videoStart", it.videoStart?.value),
                        Pair("videoEnded", it.videoEnded?.value),
                        Pair("videoViewed25Percentage", it.videoViewed25Percentage?.value),
                        Pair("videoViewed50Percentage", it.videoViewed50Percentage?.value),
                        Pair("videoViewed75Percentage", it.videoViewed75Percentage?.value))
                    .forEach {
                        // Events without a value are skipped, so only events that are set show up;
                        // for example, loginSuccess with value 1 becomes "loginSuccess" →
                        // {"value": 1}.
                        if (it.second != null) {
                            cbaEvents.put(it.first, mapOf("value" to it.second))
                        }
                    }

                // The result of Utils.filterMapValues, not the raw map, is what gets tested for
                // emptiness and stored below.
                Utils.filterMapValues(cbaEvents)
            }
    // Covers both a null eventData and an empty one, and either way the function returns null.
    if (eventData?.isNotEmpty() == true) {
        mileStone.put("cbaEvents", eventData)
    } else {
        return null
    }
    return mileStone
}
