/*
 * Turns the "milestone" value of an event's context map into a MileStone whose cbaEvents come from
 * CBAEventsHelper. createMileStone reads the value, and getMileStoneEvents maps each known
 * milestone string onto a fixed event name. That name is handed, with the full map and the event
 * type, to getCBAEvents. Several milestone spellings share one event name, and a missing or
 * unknown milestone is passed on as a null name rather than rejected. The helper is created on
 * first use and kept for later calls on the same instance.
 */
package com.fenletra.netbank.aep.mapper

import com.fenletra.netbank.aep.properties.CbaEvents
import com.fenletra.netbank.aep.properties.MileStone
import com.fenletra.netbank.aep.util.EventType

/**
 * Each instance owns its own CBAEventsHelper, so separate MileStoneHelper instances never share
 * one.
 */
internal class MileStoneHelper {

    /**
     * Stays null until the first createMileStone call, which creates it; later calls reuse it.
     * getMileStoneEvents relies on that call having run first, otherwise every branch yields null
     * through the safe call.
     */
    private var cbaEventsHelper: CBAEventsHelper? = null

    /**
     * Matching is exact and case-sensitive: "App Submit" and "app-submit" are both listed, while
     * "APP-SUBMIT" would fall through to else. For example, "video-viewed-50" yields the name
     * "videoViewed50Percentage", and both "sale-fail" and "xsell-sale-fail" yield
     * "applicationDeclined".
     */
    private fun getMileStoneEvents(
        milestone: String?,
        contextData: Map<String, Any?>,
        eventType: EventType
    ): CbaEvents? {
        // Every branch makes the same call and differs only in the event name. A new milestone
        // therefore means adding its string to an existing branch or adding a new branch here.
        return when (milestone) {
            "app-submit","App Submit","IMT Alias Submit","IMT Collection Submit","IMT Standard Submit","sale-complete" -> cbaEventsHelper?.getCBAEvents(
                "applicationSubmitted", contextData, eventType
            )
            "app-start","App Start","sale-start" -> cbaEventsHelper?.getCBAEvents(
                "applicationStarted", contextData, eventType
            )
            "error-occurred" -> cbaEventsHelper?.getCBAEvents(
                "errorEvent", contextData, eventType
            )
            "MCB-purchase", "VCD-purchase", "MCD-purchase", "BCD-purchase" -> cbaEventsHelper?.getCBAEvents(
                "chatButtonClicked", contextData, eventType
            )
            "autochat-open" -> cbaEventsHelper?.getCBAEvents(
                "chatButtonClicked", contextData, eventType
            )
            "autochat-invite-shown" -> cbaEventsHelper?.getCBAEvents(
                "chatInviteShown", contextData, eventType
            )
            "logged-off" -> cbaEventsHelper?.getCBAEvents(
                "logOff", contextData, eventType
            )
            "login-success" -> cbaEventsHelper?.getCBAEvents(
                "loginSuccess", contextData, eventType
            )
            "login-fail" -> cbaEventsHelper?.getCBAEvents(
                "loginFail", contextData, eventType
            )
            "video-start" -> cbaEventsHelper?.getCBAEvents(
                "videoStart", contextData, eventType
            )
            "video-viewed-25" -> cbaEventsHelper?.getCBAEvents(
                "videoViewed25Percentage", contextData, eventType
            )
            "video-viewed-50" -> cbaEventsHelper?.getCBAEvents(
                "videoViewed50Percentage", contextData, eventType
            )
            "video-viewed-75" -> cbaEventsHelper?.getCBAEvents(
                "videoViewed75Percentage", contextData, eventType
            )
            "video-complete" -> cbaEventsHelper?.getCBAEvents(
                "videoEnded", contextData, eventType
            )
            "selfservice-start", "self-service-start", "start-selfservice", "card-limit-change-start", "payment-limit-change-start" -> cbaEventsHelper?.getCBAEvents(
                "selfServiceStart", contextData, eventType
            )
            "selfservice-complete", "self-service-complete", "complete-selfservice", "card-limit-change-complete", "payment-limit-change-complete" -> cbaEventsHelper?.getCBAEvents(
                "selfServiceComplete", contextData, eventType
            )
            "investing-sell-start" -> cbaEventsHelper?.getCBAEvents(
                "investingSellStart", contextData, eventType
            )
            "investing-sell-complete" -> cbaEventsHelper?.getCBAEvents(
                "investingSellComplete", contextData, eventType
            )
            "investing-buy-start" -> cbaEventsHelper?.getCBAEvents(
                "investingBuyStart", contextData, eventType
            )
            "investing-buy-complete" -> cbaEventsHelper?.getCBAEvents(
                "investingBuyComplete", contextData, eventType
            )
            "sale-fail" -> cbaEventsHelper?.getCBAEvents(
                "applicationDeclined", contextData, eventType
            )
            "property-details" -> cbaEventsHelper?.getCBAEvents(
                "propertySearchClickthrough", contextData, eventType
            )
            "app-lead" -> cbaEventsHelper?.getCBAEvents(
                "applicationLeads", contextData, eventType
            )

            "documents-verified" -> cbaEventsHelper?.getCBAEvents(
                "documentsVerified", contextData, eventType
            )

            "goal-created" -> cbaEventsHelper?.getCBAEvents(
                "goalCreated", contextData, eventType
            )

            "push-impression" -> cbaEventsHelper?.getCBAEvents(
                "pushImpression", contextData, eventType
            )

            "push-interaction" -> cbaEventsHelper?.getCBAEvents(
                "pushClick", contextData, eventType
            )

            "ecv-start" -> cbaEventsHelper?.getCBAEvents(
                "ECVStarted", contextData, eventType
            )

            "xsell-app-lead" -> cbaEventsHelper?.getCBAEvents(
                "leadCrossSell", contextData, eventType
            )

            "xsell-sale-start" -> cbaEventsHelper?.getCBAEvents(
                "startCrossSell", contextData, eventType
            )

            "xsell-sale-complete" -> cbaEventsHelper?.getCBAEvents(
                "submitCrossSell", contextData, eventType
            )

            "xsell-sale-fail" -> cbaEventsHelper?.getCBAEvents(
                "applicationDeclined", contextData, eventType
            )

            "internal-search", "internal-search-cba-app" -> cbaEventsHelper?.getCBAEvents(
                "internalSearches", contextData, eventType
            )

            "internal-search-result-clicked", "internal-search-cba-app-result-clicked" -> cbaEventsHelper?.getCBAEvents(
                "internalSearchResultClicks", contextData, eventType
            )

            "featureeng" -> cbaEventsHelper?.getCBAEvents(
                "featureEngagement", contextData, eventType
            )

            "switch-to-live-chat" -> cbaEventsHelper?.getCBAEvents(
                "switchToLiveChat", contextData, eventType
            )

            // Reached when the key is missing or its value is not a String, because the as? cast
            // in createMileStone turns both cases into null. The outcome matches the else branch,
            // which also passes a null name.
            null -> cbaEventsHelper?.getCBAEvents(
                null, contextData, eventType
            )

            "ecv-fail" -> cbaEventsHelper?.getCBAEvents(
                "ECVFail", contextData, eventType
            )

            "ecv-complete" -> cbaEventsHelper?.getCBAEvents(
                "ECVCompleted", contextData, eventType
            )

            "registration-start" -> cbaEventsHelper?.getCBAEvents(
                "registrationStart", contextData, eventType
            )

            "registration-complete" -> cbaEventsHelper?.getCBAEvents(
                "registrationComplete", contextData, eventType
            )

            else -> cbaEventsHelper?.getCBAEvents(
                null, contextData, eventType
            )
        }
    }

    /**
     * Takes the milestone from the "milestone" key. A value of 42, for instance, is not a String,
     * so it becomes null and leads to getCBAEvents with a null name, the same result as an
     * unrecognised string such as "foo".
     */
    fun createMileStone(contextData: Map<String, Any?>, eventType: EventType): MileStone {
        // The helper is built once per MileStoneHelper instance and reused by every later call on
        // it.
        if (cbaEventsHelper == null) {
            cbaEventsHelper = CBAEventsHelper()
        }
        // cbaEvents is nullable because of the safe calls in getMileStoneEvents.
        return MileStone(
            cbaEvents = getMileStoneEvents(
                contextData["milestone"] as? String, contextData, eventType
            )
        )
    }
}
