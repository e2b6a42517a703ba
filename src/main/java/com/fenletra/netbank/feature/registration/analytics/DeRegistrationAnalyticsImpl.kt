/*
 * Reports the device de-registration prompt to the injected Analytics as one page view and five
 * interactions, built from the constant groups below. Every event carries the registration
 * section, the prompt page and the de-registration product id, so events differ only in their
 * interaction and milestone. The start milestone goes out with the page view and the complete
 * milestone with the "removed" interaction, which gives the flow a start marker and an end marker.
 * The methods keep no state and can be called in any order or repeated.
 */
package com.fenletra.netbank.feature.registration.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Implementation for the interface [DeRegistrationAnalytics].
 *
 * Will track user actions according to their respective trackers in the [Analytics] class.
 */
class DeRegistrationAnalyticsImpl(val analytics: Analytics): DeRegistrationAnalytics {

    /**
     * These nested objects and the companion constant are public, so other code can refer to
     * values such as DeRegistrationAnalyticsImpl.Pages.DE_REGISTRATION_PROMPT.
     */
    object Pages {
        const val DE_REGISTRATION_PROMPT = "de-register-device-prompt"
    }

    object Milestones {
        const val DE_REGISTRATION_START = "selfservice-start"
        const val DE_REGISTRATION_COMPLETE = "complete-selfservice"
    }

    object Interactions{
        /**
         * REMOVED is sent only with the complete milestone, in trackDeRegistrationComplete.
         * REMOVE, below, is a separate value sent by trackDeviceRemove, so the two never merge
         * into one event.
         */
        const val REMOVED = "removed"
        const val SKIP = "skip"
        const val REMOVE = "remove"
        const val DONE = "done-exit"
        const val CANCEL_REMOVAL = "cancel-removal"
    }

    object ProductId{
        const val DE_REGISTRATION = "SS111"
    }

    companion object {
        const val REGISTRATION_SECTION = "registration"
    }


    /**
     * The page view is the only event here that carries the DE_REGISTRATION_START milestone.
     */
    override fun trackDeRegistrationPage(){
        analytics.trackPageV2(
            TrackPageV2Dto(
                section       = REGISTRATION_SECTION,
                page          = Pages.DE_REGISTRATION_PROMPT,
                milestone     = Milestones.DE_REGISTRATION_START,
                productId     = ProductId.DE_REGISTRATION
            )
        )
    }

    override fun trackDeRegistrationSkip(){
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section       = REGISTRATION_SECTION,
                page          = Pages.DE_REGISTRATION_PROMPT,
                interaction   = Interactions.SKIP,
                productId     = ProductId.DE_REGISTRATION
            )
        )
    }

    override fun trackDeviceRemove(){
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section       = REGISTRATION_SECTION,
                page          = Pages.DE_REGISTRATION_PROMPT,
                interaction   = Interactions.REMOVE,
                productId     = ProductId.DE_REGISTRATION
            )
        )
    }

    override fun trackDeviceRemoveCancel(){
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section       = REGISTRATION_SECTION,
                page          = Pages.DE_REGISTRATION_PROMPT,
                interaction   = Interactions.CANCEL_REMOVAL,
                productId     = ProductId.DE_REGISTRATION
            )
        )
    }

    /**
     * This is the only event here that sends a milestone and an interaction together. It goes
     * through trackInteractionV2, not trackPageV2.
     */
    override fun trackDeRegistrationComplete(){
        analytics.trackInteractionV2(
            TrackInteractionV2Dto (
                section       = REGISTRATION_SECTION,
                page          = Pages.DE_REGISTRATION_PROMPT,
                milestone     = Milestones.DE_REGISTRATION_COMPLETE,
                interaction   = Interactions.REMOVED,
                productId     = ProductId.DE_REGISTRATION
            )
        )
    }

    override fun trackDeRegistrationDone(){
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section       = REGISTRATION_SECTION,
                page          = Pages.DE_REGISTRATION_PROMPT,
                interaction   = Interactions.DONE,
                productId     = ProductId.DE_REGISTRATION
            )
        )
    }
}
