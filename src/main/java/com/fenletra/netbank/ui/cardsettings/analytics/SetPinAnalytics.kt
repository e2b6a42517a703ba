/*
 * Sends page-view and interaction events for the choose-PIN flow through the injected Analytics,
 * setting the section to "card-settings" and the subsection to "maintenance" on every event. Both
 * methods treat the product id the same way: null or empty becomes null, and any other value gets
 * a leading semicolon.
 */
package com.fenletra.netbank.ui.cardsettings.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

class SetPinAnalytics(private val analytics: Analytics) {

    companion object {
        const val PAGE_CHANGE_PIN = "choose-pin"
        const val PAGE_SUCCESS_CHANGE_PIN = "choose-pin-success"
        const val PAGE_ERROR_CHANGE_PIN = "error-choose-pin-screen-load"
        const val ACTION_CLOSE = "close"
        const val ACTION_SAVE_PIN = "updated"
        const val ACTION_ERROR_CHANGE_PIN = "error-change-pin"
        const val MILESTONE_CHANGE_PIN = "selfservice-complete"
        const val SECTION_CHANGE_PIN = "card-settings"
        const val SUB_SECTION_CHANGE_PIN = "maintenance"
        const val PRODUCT_ID_CHANGE_PIN_SUCCESS = "SS973"
    }

    /**
     * For example, productId "SS973" is sent as ";SS973", while "" or null is sent as null.
     */
    fun trackInteractionWithSubsection(
        page: String,
        interaction: String,
        productId: String?
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_CHANGE_PIN,
                page = page,
                subSection = SUB_SECTION_CHANGE_PIN,
                interaction = interaction,
                productId = productId?.takeIf { it.isNotEmpty() }?.let { ";$it" }
            )
        )
    }

    /**
     * milestone defaults to null, so a page view carries a milestone only when the caller passes
     * one, such as MILESTONE_CHANGE_PIN.
     */
    fun trackPage(page: String, productId: String?, milestone: String? = null) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_CHANGE_PIN,
                page = page,
                subSection = SUB_SECTION_CHANGE_PIN,
                milestone = milestone,
                productId = productId?.takeIf { it.isNotEmpty() }?.let { ";$it" }
            )
        )
    }
}
