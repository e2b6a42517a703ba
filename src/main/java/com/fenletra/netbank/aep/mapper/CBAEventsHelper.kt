/*
 * Turns one analytics hit into a CbaEvents record whose counter fields are either Value(1) or left
 * unset. The hit is a milestone name, a map of context data and an event type. getCBAEvents is the
 * only public entry point. It first derives the shared flags (impressions, primary-target clicks,
 * clicks, secondary clicks and the two badging flags) from the context map through private
 * predicates. It then sets at most one milestone field, chosen by exact name match, and passes the
 * same shared flags into every branch. The class holds no fields, so each result depends only on
 * the call's arguments.
 */
package com.fenletra.netbank.aep.mapper

import com.fenletra.netbank.aep.properties.CbaEvents
import com.fenletra.netbank.aep.properties.Value
import com.fenletra.netbank.aep.util.EventType

/**
 * Stateless mapper: instances carry no data, so one instance can be shared and called repeatedly,
 * and the order of calls never changes a result.
 */
class CBAEventsHelper {

    /**
     * True only when the interaction type is exactly "Banner click" and the banner interaction is
     * "yes" or "tt-banner-click". Kotlin's == on nullable strings is null-safe, so a null argument
     * simply fails the match instead of throwing.
     */
    private fun checkInterActionTypeValues(interActionType: String?, bannerInteraction: String?): Boolean {
        // Matching is case-sensitive: this check wants a capital B in "Banner click", while the
        // offer checks below want lowercase "offer click".
        return (interActionType == "Banner click"
                && (bannerInteraction == "yes" || bannerInteraction == "tt-banner-click"))
    }

    /**
     * True when the interaction value is one of six accepted spellings of a primary offer action
     * and the interaction type is exactly "offer click". Both parts must hold, so for example
     * interaction "click" with type "offer impression" gives false.
     */
    private fun checkInteractionValues(interAction: String?, interActionType: String?): Boolean {
        // The list mixes hyphenated and unhyphenated variants ("int-primarycta", "primarycta",
        // "primary-cta"). Each must match exactly, so a new spelling has to be added here
        // explicitly.
        return (
            (
                interAction == "offer-action"
                    || interAction == "click"
                    || interAction == "offer-click"
                    || interAction == "primary-cta"
                    || interAction == "int-primarycta"
                    || interAction == "primarycta"
                )
                && interActionType == "offer click"
            )
    }

    /**
     * Same idea as checkInteractionValues, but reads the primary-CTA marker from the tag key.
     * "int-primarycta" is accepted on either key, while the hyphenated "int-primary-cta" is
     * accepted only as a tag.
     */
    private fun checkTagValues(tag: String?, interActionType: String?): Boolean {
        return ((tag == "int-primary-cta" || tag == "int-primarycta") && interActionType == "offer click")
    }

    /**
     * Returns Value(1) for an impression and null otherwise. "offer impression" qualifies whatever
     * the tracking type is. "Mbox Success" qualifies only when trackingtype is "state", so
     * "action" with "Mbox Success" yields null.
     */
    private fun getImpressionDetails(contextData: Map<String, Any?>): Value? {
        // The safe cast as? String turns a missing key, a null value or a non-String value such as
        // a number into null rather than throwing, which makes every comparison below false.
        val trackingType = contextData["trackingtype"] as? String
        val interActionType = contextData["interactiontype"] as? String

        // The parentheses group the state/Mbox pair so that the offer-impression test alone is
        // enough to set the flag.
        return if (interActionType == "offer impression" || (trackingType == "state" && interActionType == "Mbox Success")) Value(1) else null
    }

    /**
     * ORs the three primary-click predicates and returns Value(1) if any passes. Example:
     * interactiontype "offer click" with tag "int-primary-cta" and no interaction key fails the
     * first check, passes checkTagValues, and so gives Value(1).
     */
    private fun getNBCTargetPrimaryClickValues(contextData: Map<String, Any?>): Value? {

        // All four keys are read up front, because the three predicates each need a different pair
        // of them.
        val interActionType = contextData["interactiontype"] as? String
        val interAction = contextData["interaction"] as? String
        val tag = contextData["tag"] as? String
        val bannerInteraction = contextData["bannerinteraction"] as? String

        // The || chain short-circuits, so later predicates run only when earlier ones fail. The
        // first two both require "offer click", so any hit they accept also sets tntClick through
        // getTNTClickValues.
        return if (checkInteractionValues(
                interAction,
                interActionType
            ) || checkTagValues(tag, interActionType) || checkInterActionTypeValues(
                interActionType,
                bannerInteraction
            )
        ) Value(1) else null
    }

    /**
     * Returns Value(1) when the interaction type is "offer click", whatever the tracking type is.
     * "Banner click" counts only when trackingtype is "action". So a banner hit with trackingtype
     * "state" can set nbcTargetPrimaryClick (through checkInterActionTypeValues) without setting
     * tntClick.
     */
    private fun getTNTClickValues(contextData: Map<String, Any?>): Value? {
        val trackingType = contextData["trackingtype"] as? String
        val interActionType = contextData["interactiontype"] as? String

        // Value(1) is the only non-null result. Callers treat the field as a count of one or as
        // absent, never as zero.
        return if ((interActionType == "offer click") || (trackingType == "action" && interActionType == "Banner click")) Value(
            1
        ) else null
    }

    /**
     * Flags secondary actions by exact, case-sensitive match on the interaction key alone. No
     * interaction type is checked, so the same hit may also count as a primary or TNT click.
     */
    private fun getTNTSecondaryClickValues(contextData: Map<String, Any?>): Value? {
        val interAction = contextData["interaction"] as? String

        // A null or non-String interaction skips the let block and returns null. Both
        // "Remind"/"remind" and "Dismiss"/"dismiss" are listed, but "Not now" matches only with
        // that exact casing.
        return interAction?.let { action ->
            when (action) {
                "Remind", "Dismiss", "remind", "secondary-cta", "secondarycta1", "secondarycta2", "int-dismiss", "Not now", "int-secondarycta1", "int-secondarycta2", "dismiss" -> Value(
                    1
                )

                else -> null
            }
        }
    }

    /**
     * Sets the badging-click counter when a badging detail is present and the event type is CLICK.
     * isNullOrEmpty rejects null and "" but accepts a whitespace-only string, so " " still counts
     * as present.
     */
    private fun isBadgingClick(badgingDetail: String?, eventType: EventType): Value? {

        // Paired with isBadgingImpression. For one call at most one of the two can be set, because
        // eventType can't equal both CLICK and VIEW. Any other event type leaves both null.
        return if (!badgingDetail.isNullOrEmpty() && eventType == EventType.CLICK) Value(1) else null
    }

    /**
     * Mirror of isBadgingClick for VIEW events, using the same presence rule for the badging
     * detail.
     */
    private fun isBadgingImpression(badgingDetail: String?, eventType: EventType): Value? {

        // Example: badgingdetail "new" with eventType VIEW gives Value(1) here and null from
        // isBadgingClick. With badgingdetail "" both are null.
        return if (!badgingDetail.isNullOrEmpty() && eventType == EventType.VIEW) Value(1) else null
    }

    /**
     * Builds the CbaEvents for one hit. mileStoneName selects at most one milestone counter, and
     * contextData and eventType feed the shared flags that every branch passes. A null or
     * unrecognised milestone still returns a record, with only the shared flags filled. Milestone
     * fields not named in a branch keep the CbaEvents constructor defaults.
     */
    fun getCBAEvents(
        mileStoneName: String?,
        contextData: Map<String, Any?>,
        eventType: EventType
    ): CbaEvents {
        // Each shared flag is computed once, before the when, so all branches reuse the same
        // values. Each helper reads the map on its own and none changes it, so these calls can run
        // in any order.
        val impressionDetails = getImpressionDetails(contextData)
        val nbcTargetPrimaryClickValues = getNBCTargetPrimaryClickValues(contextData)
        val tntClickValues = getTNTClickValues(contextData)
        // The secondary-click flag is independent of the primary ones, so a single hit may carry
        // several click flags at once.
        val tntSecondaryClickValues = getTNTSecondaryClickValues(contextData)
        // The badging helpers take this string plus eventType rather than the map, so the key is
        // read here. The same as? String rule applies: a non-String value disables both badging
        // flags.
        val badgingDetail = contextData["badgingdetail"] as? String

        // Exact, case-sensitive match on the milestone name; null falls to else. Some keys differ
        // in case from the field they set: "ECVStarted" sets ecvStarted, and
        // "propertySearchClickthrough" sets propertySearchClickThrough. A new milestone needs its
        // own branch that passes all six shared fields, or those flags are silently dropped for
        // it. Example: "loginSuccess" with interactiontype "offer click", interaction "click",
        // eventType VIEW and no badgingdetail gives loginSuccess, nbcTargetPrimaryClick and
        // tntClick set to Value(1). In the same example impressions, tntSecondaryClick and both
        // badging fields are null.
        return when (mileStoneName) {
            "applicationStarted" -> CbaEvents(
                applicationStarted = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "featureEngagement" -> CbaEvents(
                featureEngagement = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "selfServiceStart" -> CbaEvents(
                selfServiceStart = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues

            )

            "chatInviteShown" -> CbaEvents(
                chatInviteShown = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "loginFail" -> CbaEvents(
                loginFail = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "loginSuccess" -> CbaEvents(
                loginSuccess = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "logOff" -> CbaEvents(
                logOff = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "selfServiceComplete" -> CbaEvents(
                selfServiceComplete = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "switchToLiveChat" -> CbaEvents(
                switchToLiveChat = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "chatButtonClicked" -> CbaEvents(
                chatButtonClicked = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "applicationDeclined" -> CbaEvents(
                applicationDeclined = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "applicationSubmitted" -> CbaEvents(
                applicationSubmitted = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "documentsVerified" -> CbaEvents(
                documentsVerified = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "ECVStarted" -> CbaEvents(
                ecvStarted = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "ECVCompleted" -> CbaEvents(
                ecvCompleted = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "ECVFail" -> CbaEvents(
                ecvFail = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "registrationComplete" -> CbaEvents(
                registrationComplete = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "registrationStart" -> CbaEvents(
                registrationStart = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "investingBuyStart" -> CbaEvents(
                investingBuyStart = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "investingBuyComplete" -> CbaEvents(
                investingBuyComplete = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "investingSellStart" -> CbaEvents(
                investingSellStart = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "investingSellComplete" -> CbaEvents(
                investingSellComplete = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "pushImpression" -> CbaEvents(
                pushImpression = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "pushClick" -> CbaEvents(
                pushClick = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "videoStart" -> CbaEvents(
                videoStart = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "videoViewed25Percentage" -> CbaEvents(
                videoViewed25Percentage = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "videoViewed50Percentage" -> CbaEvents(
                videoViewed50Percentage = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "videoViewed75Percentage" -> CbaEvents(
                videoViewed75Percentage = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "videoEnded" -> CbaEvents(
                videoEnded = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "internalSearches" -> CbaEvents(
                internalSearches = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "propertySearchClickthrough" -> CbaEvents(
                propertySearchClickThrough = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "internalSearchResultClicks" -> CbaEvents(
                internalSearchResultClicks = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "leadCrossSell" -> CbaEvents(
                leadCrossSell = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "applicationLeads" -> CbaEvents(
                applicationLeads = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "startCrossSell" -> CbaEvents(
                startCrossSell = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            "submitCrossSell" -> CbaEvents(
                submitCrossSell = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues

            )

            "goalCreated" -> CbaEvents(
                goalCreated = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues

            )

            "errorEvent" -> CbaEvents(
                errorEvent = Value(1),
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )

            else -> CbaEvents(
                impressions = impressionDetails,
                badgingImpressions = isBadgingImpression(badgingDetail, eventType),
                badgingClicks = isBadgingClick(badgingDetail, eventType),
                nbcTargetPrimaryClick = nbcTargetPrimaryClickValues,
                tntClick = tntClickValues,
                tntSecondaryClick = tntSecondaryClickValues
            )
        }
    }
}
