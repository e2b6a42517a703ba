/*
 * Maps screen share protection UI actions onto the shared Analytics tracker and tags every event
 * with one product id. Yes-or-no choices from the toggle and the confirmation dialog become fixed
 * page and action strings. These go through one private helper as interaction events under the
 * settings-security section. Page views go straight to trackPageV2 with a section the caller
 * supplies.
 */
package com.fenletra.screenshareprotect.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

internal const val SCREEN_SHARE_PRODUCT_ID = "FE167"
internal const val SECTION = "settings-security"
internal const val CONFIRMATION_ACTION_YES = "yes-enable"
internal const val CONFIRMATION_ACTION_CANCEL = "cancel"
internal const val TOGGLE_ACTION_ON = "toggle-on"
internal const val TOGGLE_ACTION_OFF = "toggle-off"
internal const val SAFE_COVER_PAGE_NAME = "cover-page"
internal const val SCREEN_SHARE_PAGE_NAME = "screen-sharing"
internal const val SCREEN_SHARE_SECTION = "screen-share-protect"
internal const val SCREEN_SHARE_CONFIRMATION_PAGE_NAME = "screen-sharing-confirmation"

class ScreenShareControlAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : ScreenShareControlAnalytics {

    /**
     * Every interaction uses the fixed SECTION and never a caller value, so only page views can
     * report a different section.
     */
    private fun trackScreenShareInteraction(
        pageName: String,
        interaction: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                interaction = interaction,
                productId = SCREEN_SHARE_PRODUCT_ID,
            )
        )
    }

    /**
     * For example, true sends yes-enable and false sends cancel, both on the
     * screen-sharing-confirmation page.
     */
    override fun trackScreenShareConfirmationDialogInteraction(isAffermative: Boolean) {
        if (isAffermative) {
            trackScreenShareInteraction(SCREEN_SHARE_CONFIRMATION_PAGE_NAME, CONFIRMATION_ACTION_YES)
        } else {
            trackScreenShareInteraction(SCREEN_SHARE_CONFIRMATION_PAGE_NAME, CONFIRMATION_ACTION_CANCEL)
        }
    }

    /**
     * Unlike interactions, the section here comes from the caller and is passed on unchanged
     * together with pageName.
     */
    override fun trackScreenShareProtectPage(pageName: String, section: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = section,
                page = pageName,
                productId = SCREEN_SHARE_PRODUCT_ID,
            )
        )
    }

    override fun trackScreenShareToggleInteraction(isEnabled: Boolean) {
        if (isEnabled) {
            trackScreenShareInteraction(SCREEN_SHARE_PAGE_NAME, TOGGLE_ACTION_ON)
        } else {
            trackScreenShareInteraction(SCREEN_SHARE_PAGE_NAME, TOGGLE_ACTION_OFF)
        }
    }
}
