package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Section shared by the events of the screen that adds or removes a profile's accounts.
 */
private const val SECTION = "accounts-view"

private const val SETUP_FLOW_SECTION = "setup-flow"

private const val SETUP_FLOW_PAGE = "setup-accounts"

private const val BUSINESS_PROFILE_ADD_REMOVE = "business-add-remove-accounts"

private const val INTERACTION_SAVE = "save"

private const val SETUP_FLOW_ERROR = "error"

/**
 * Sends events for the screen where a business profile's accounts are chosen, both while the
 * profile is set up and when its accounts are changed later.
 */
class ModifyProfileAccountsAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackSetupFlowPageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION,
            subSection = SETUP_FLOW_SECTION,
            page = SETUP_FLOW_PAGE,
        ))
    }

    /**
     * The setup flow reports the save on its setup page; otherwise on the add/remove accounts page.
     */
    fun trackAddRemoveSaveAction(isBusinessProfileSetUpFlow: Boolean) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(
            section = SECTION,
            subSection = if (isBusinessProfileSetUpFlow) SETUP_FLOW_SECTION else null,
            page = if (isBusinessProfileSetUpFlow) SETUP_FLOW_PAGE else BUSINESS_PROFILE_ADD_REMOVE,
            interaction = INTERACTION_SAVE,
        ))
    }

    fun trackSetupFlowError() {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION,
            subSection = SETUP_FLOW_SECTION,
            page = SETUP_FLOW_ERROR,
        ))
    }
}
