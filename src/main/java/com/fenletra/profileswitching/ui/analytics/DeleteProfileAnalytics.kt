/*
 * Reports the two screens of profile deletion: the are-you-sure prompt and the success screen that
 * follows it. Each screen has one page method and interaction methods for its buttons, and the
 * page field tells which screen an event belongs to. The start milestone goes with the prompt's
 * page load and the complete milestone with the success page load, so the two bracket the
 * deletion. Button events pass no milestone.
 */
package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Unlike the setup screens, deletion events use their own section while keeping the same product
 * id value.
 */
private const val SECTION_DELETE_PROFILE = "delete-profile"

private const val PRODUCT_ID_DELETE_PROFILE = "FE110"

private const val PAGE_ARE_YOU_SURE = "are-you-sure"

private const val PAGE_SUCCESS = "success"

private const val MILESTONE_START = "selfservice-start"

private const val MILESTONE_COMPLETE = "selfservice-complete"

private const val INTERACTION_DELETE = "delete"

private const val INTERACTION_CANCEL = "cancel"

/**
 * Both screens use this value, so trackDismissButtonClicked and
 * trackSuccessPageDismissButtonClicked differ only in the page they send.
 */
private const val INTERACTION_DISMISS = "dismiss"

private const val INTERACTION_OK = "ok"

class DeleteProfileAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackDeleteProfilePageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_DELETE_PROFILE,
            page = PAGE_ARE_YOU_SURE,
            productId = PRODUCT_ID_DELETE_PROFILE,
            milestone = MILESTONE_START,
        ))
    }

    /**
     * Reports the tap that confirms deletion, not the result of the deletion; the success page
     * load is the event that carries the complete milestone.
     */
    fun trackDeleteProfileButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_DELETE_PROFILE,
            page = PAGE_ARE_YOU_SURE,
            interaction = INTERACTION_DELETE,
            productId = PRODUCT_ID_DELETE_PROFILE,
        ))
    }

    fun trackCancelButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_DELETE_PROFILE,
            page = PAGE_ARE_YOU_SURE,
            interaction = INTERACTION_CANCEL,
            productId = PRODUCT_ID_DELETE_PROFILE,
        ))
    }

    fun trackDismissButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_DELETE_PROFILE,
            page = PAGE_ARE_YOU_SURE,
            interaction = INTERACTION_DISMISS,
            productId = PRODUCT_ID_DELETE_PROFILE,
        ))
    }

    fun trackDeleteProfileSuccessPageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_DELETE_PROFILE,
            page = PAGE_SUCCESS,
            productId = PRODUCT_ID_DELETE_PROFILE,
            milestone = MILESTONE_COMPLETE,
        ))
    }

    fun trackSuccessPageDismissButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_DELETE_PROFILE,
            page = PAGE_SUCCESS,
            interaction = INTERACTION_DISMISS,
            productId = PRODUCT_ID_DELETE_PROFILE,
        ))
    }

    /**
     * Reports the OK tap on the success screen, separate from that screen's dismiss event.
     */
    fun trackOkButtonClicked() {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION_DELETE_PROFILE,
            page = PAGE_SUCCESS,
            interaction = INTERACTION_OK,
            productId = PRODUCT_ID_DELETE_PROFILE,
        ))
    }
}
