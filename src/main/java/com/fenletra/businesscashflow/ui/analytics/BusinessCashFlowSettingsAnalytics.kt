/*
 * Reports the settings screen in three states (normal, error and ineligible) as distinct page
 * values, plus the two taps offered in the ineligible state. Every event uses the same
 * business-cash-flow section and product ID. The state is carried only in the page name, not in a
 * subSection or context data. Both interactions are reported on the settings-ineligible page, so
 * they line up with that page view in reports.
 */
package com.fenletra.businesscashflow.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val INTERACTION_BCF_SETTINGS_INELIGIBLE_ADD_ACCOUNTS = "add-accounts"
private const val INTERACTION_BCF_SETTINGS_INELIGIBLE_LEARN_MORE = "learn-more"
private const val PAGE_BCF_SETTINGS = "settings"
private const val PAGE_BCF_SETTINGS_ERROR = "settings-error"
private const val PAGE_BCF_SETTINGS_INELIGIBLE = "settings-ineligible"
private const val PRODUCT_ID_BCF_SETTINGS = "FE080"
private const val SECTION_BCF_SETTINGS = "business-cash-flow"

class BusinessCashFlowSettingsAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Plain settings page view; the error and ineligible variants below differ from it only in
     * page value.
     */
    fun trackBusinessCashFlowSettingsPage() {
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_SETTINGS,
            page = PAGE_BCF_SETTINGS,
            productId = PRODUCT_ID_BCF_SETTINGS
        ))
    }

    fun trackBusinessCashFlowSettingsErrorPage() {
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_SETTINGS,
            page = PAGE_BCF_SETTINGS_ERROR,
            productId = PRODUCT_ID_BCF_SETTINGS
        ))
    }

    fun trackBusinessCashFlowSettingsIneligiblePage() {
        analytics.trackPageV2(trackPageV2Dto = TrackPageV2Dto(
            section = SECTION_BCF_SETTINGS,
            page = PAGE_BCF_SETTINGS_INELIGIBLE,
            productId = PRODUCT_ID_BCF_SETTINGS
        ))
    }

    /**
     * Sent on page settings-ineligible with interaction add-accounts.
     */
    fun trackBusinessCashFlowSettingsIneligibleAddAccountsClicked() {
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_SETTINGS,
            page = PAGE_BCF_SETTINGS_INELIGIBLE,
            interaction = INTERACTION_BCF_SETTINGS_INELIGIBLE_ADD_ACCOUNTS,
            productId = PRODUCT_ID_BCF_SETTINGS
        ))
    }

    /**
     * Same page as the add-accounts tap, with interaction learn-more to tell the two choices
     * apart.
     */
    fun trackBusinessCashFlowSettingsIneligibleLearnMoreClicked() {
        analytics.trackInteractionV2(trackInteractionV2Dto = TrackInteractionV2Dto(
            section = SECTION_BCF_SETTINGS,
            page = PAGE_BCF_SETTINGS_INELIGIBLE,
            interaction = INTERACTION_BCF_SETTINGS_INELIGIBLE_LEARN_MORE,
            productId = PRODUCT_ID_BCF_SETTINGS
        ))
    }
}
