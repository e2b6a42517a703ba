/*
 * Builds and sends page-view and interaction events for the business cash flow summary screens
 * through an injected Analytics instance. Every event carries the same section string. Page events
 * add a subsection for the summary, empty, error or disclaimer screen, plus a product id.
 * Interaction events add an action name, and most also add a subsection. Where a selected tab is
 * passed as a string, it is lowercased into the page field, and null becomes an empty string. The
 * class keeps no state of its own, so its methods can be called in any order.
 */
package com.fenletra.businesscashflow.ui.analytics

import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Each public method builds one DTO and hands it straight to the Analytics instance, returning
 * whatever that call returns.
 */
class BusinessCashFlowSummaryAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    //region Page Tracking

    fun trackBusinessCashFlowSummaryPage(selectedTab: String? = null) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            page = selectedTab?.lowercase().orEmpty(),
            productId = PRODUCT_ID_BCF
        )
    )

    /**
     * Unlike the summary and error pages, this event sets no page field, so it records no tab.
     */
    fun trackBusinessCashFlowEmptyStatePage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY_EMPTY,
            productId = PRODUCT_ID_BCF
        )
    )

    /**
     * It has the same shape as the summary page event and differs only in subSection; a tab of
     * "MONTHLY" is sent as page "monthly".
     */
    fun trackBusinessCashFlowSummaryErrorPage(selectedTab: String? = null) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY_ERROR,
            page = selectedTab?.lowercase().orEmpty(),
            productId = PRODUCT_ID_BCF
        )
    )

    /**
     * The disclaimer pages carry no tab, so they are reported the same way whichever tab was open.
     */
    fun trackBusinessCashFlowDisclaimerPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY_DISCLAIMER,
            productId = PRODUCT_ID_BCF
        )
    )

    fun trackBusinessCashFlowDisclaimerErrorPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY_DISCLAIMER_ERROR,
            productId = PRODUCT_ID_BCF
        )
    )

    //endregion

    //region Interaction Tracking

    fun trackBusinessCashFlowSettingsMenuClicked(fragmentTag: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = when (fragmentTag) {
                "BUSINESS_CASH_FLOW_SUMMARY_SET_UP_FRAGMENT" -> PAGE_BCF_SUMMARY_EMPTY
                "BUSINESS_CASH_FLOW_SUMMARY_FRAGMENT" -> PAGE_BCF_SUMMARY
                else -> PAGE_BCF_SUMMARY_ERROR
            },
            interaction = ACTION_BCF_SETTINGS
        )
    )

    /**
     * The subsection is fixed to the summary view and no page field is sent.
     */
    fun trackBusinessCashFlowContextualMessageCtaClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            interaction = ACTION_BCF_CONTEXTUAL_MESSAGE_CTA
        )
    )

    /**
     * It routes on an exact string match. Any value other than "MONEY_IN_TYPE", including a
     * differently cased one, is reported as money-out.
     */
    fun trackBusinessCashFlowSummaryTotalsClicked(moneyType: String, selectedTab: String?) {
        if (moneyType == "MONEY_IN_TYPE") trackBusinessCashFlowMoneyInClicked(selectedTab)
        else trackBusinessCashFlowMoneyOutClicked(selectedTab)
    }

    /**
     * It can also be called directly; when no tab is passed, the page field is empty.
     */
    fun trackBusinessCashFlowMoneyInClicked(selectedTab: String? = null) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            page = selectedTab?.lowercase().orEmpty(),
            interaction = ACTION_BCF_MONEY_IN
        )
    )

    fun trackBusinessCashFlowMoneyOutClicked(selectedTab: String? = null) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            page = selectedTab?.lowercase().orEmpty(),
            interaction = ACTION_BCF_MONEY_OUT
        )
    )

    /**
     * The help link event is tagged with the lowercased selected tab, in the same way as the money
     * totals.
     */
    fun trackBusinessCashFlowHelpClicked(selectedTab: String? = null) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            page = selectedTab?.lowercase().orEmpty(),
            interaction = ACTION_BCF_MANAGE_HELP
        )
    )

    fun trackBusinessCashFlowDisclaimerClicked(selectedTab: String? = null) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            page = selectedTab?.lowercase().orEmpty(),
            interaction = ACTION_BCF_DISCLAIMER
        )
    )

    /**
     * Here the page field holds the previous tab, not the current one. Switching from WEEKLY to
     * MONTHLY sends "monthly-view-change" with page "weekly", and a null previous tab sends an
     * empty page. The when has no else branch, so a new TabType constant will not compile until it
     * is mapped here.
     */
    fun trackBusinessCashFlowHeaderTabClicked(currentTab: TabType, previousTab: TabType?) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            interaction = when (currentTab) {
                TabType.WEEKLY -> ACTION_BCF_TAB_WEEKLY
                TabType.MONTHLY -> ACTION_BCF_TAB_MONTHLY
                TabType.QUARTERLY -> ACTION_BCF_TAB_QUARTERLY
            },
            page = previousTab?.name?.lowercase().orEmpty()
        )
    )

    /**
     * The tag goes into contextData under the "analyticsTag" key. A null tag is sent as an empty
     * string, so the key is always present.
     */
    fun trackBusinessCashFlowHelpSectionItemClicked(analyticsTag: String?, selectedTab: String? = null) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            page = selectedTab?.lowercase().orEmpty(),
            interaction = ACTION_BCF_AEM_LIST,
            contextData = mapOf(
                ContextDataKey(ANALYTICS_TAG, false) to (analyticsTag ?: "")
            )
        )
    )

    /**
     * This is fired from the empty state, so it uses the empty-state subsection rather than the
     * summary one.
     */
    fun trackBusinessCashFlowSettingsCtaClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY_EMPTY,
            interaction = ACTION_BCF_EMPTY_STATE_CTA
        )
    )

    fun trackBusinessCashFlowChangePeriodClicked(selectedTab: String? = null) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            subSection = PAGE_BCF_SUMMARY,
            page = selectedTab?.lowercase().orEmpty(),
            interaction = ACTION_BCF_CHANGE_PERIOD
        )
    )

    /**
     * The two coach events have no subsection and set interactionType to "action". They are the
     * only interaction events here that also carry the product id.
     */
    fun trackBusinessCashFlowCoachMenuClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            interaction = ACTION_BCF_COACH_MENU,
            interactionType = "action",
            productId = PRODUCT_ID_BCF
        )
    )

    fun trackBusinessCashFlowCoachMessageClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_BCF,
            interaction = ACTION_BCF_COACH_MESSAGE,
            interactionType = "action",
            productId = PRODUCT_ID_BCF
        )
    )

    //endregion

}

/**
 * Analytics Section
 */
private const val SECTION_BCF = "business-cash-flow"

/**
 * Analytics Pages
 */
private const val PAGE_BCF_SUMMARY = "summary-view"
/**
 * The empty and error subsections are also reused by interaction events. The settings menu handler
 * maps unrecognised fragment tags to the error subsection, so renaming these values changes those
 * reports as well.
 */
private const val PAGE_BCF_SUMMARY_DISCLAIMER = "disclaimer"
private const val PAGE_BCF_SUMMARY_DISCLAIMER_ERROR = "disclaimer-error"
private const val PAGE_BCF_SUMMARY_EMPTY = "empty-state-landing"
private const val PAGE_BCF_SUMMARY_ERROR = "summary-view-error"

/**
 * Action Names
 */
private const val ACTION_BCF_MONEY_IN = "money-in"
private const val ACTION_BCF_MONEY_OUT = "money-out"
private const val ACTION_BCF_AEM_LIST = "aem-list"
private const val ACTION_BCF_EMPTY_STATE_CTA = "go-to-settings"
private const val ACTION_BCF_CHANGE_PERIOD = "nav-change-period"
private const val ACTION_BCF_SETTINGS = "settings"
private const val ACTION_BCF_CONTEXTUAL_MESSAGE_CTA = "business-profile-CVP"
/**
 * The weekly, monthly and quarterly values are chosen by the header tab handler from the tab being
 * switched to.
 */
private const val ACTION_BCF_TAB_WEEKLY = "weekly-view-change"
private const val ACTION_BCF_COACH_MENU = "coach-icon"
private const val ACTION_BCF_COACH_MESSAGE = "cfa-message-banner"
private const val ACTION_BCF_TAB_MONTHLY = "monthly-view-change"
private const val ACTION_BCF_TAB_QUARTERLY = "quarterly-view-change"
private const val ACTION_BCF_MANAGE_HELP = "manage-cash-flow-help"
private const val ACTION_BCF_DISCLAIMER = "disclaimer"

/**
 * Extra Info
 */
private const val ANALYTICS_TAG = "analyticsTag"
/**
 * This value is attached to every page event and to the two coach interactions.
 */
private const val PRODUCT_ID_BCF = "FE080"
