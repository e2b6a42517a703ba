/*
 * Sends the account details screen's analytics to the injected Analytics. Page views go out as
 * TrackPageV2Dto and taps as TrackInteractionV2Dto. Every event uses section "accounts-view" and
 * passes the caller's product code as productId. The class holds no state beyond the injected
 * tracker, so its methods can be called in any order. Spending insight items are turned into the
 * string constants declared in AccountDetailsAnalyticsKt.
 */
package com.fenletra.buynowpaylater.ui.analytics

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class AccountDetailsAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Unlike trackInteraction, this puts the current tab in page and "account-details" in
     * subSection. For example, passing TRANSACTIONS_TAB reports page "transactions-tab" under
     * subsection "account-details".
     */
    fun trackWithSubsection(
        interaction: String,
        currentTab: String,
        productCode: String?
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "accounts-view",
                subSection = "account-details",
                page = currentTab,
                interaction = interaction,
                productId = productCode
            )
        )
    }

    private fun getSpendingInsightsImpressionValue(spendingInsightsListItem: BaseAccountDetailsModel.SpendingInsight) =
        when (spendingInsightsListItem) {
            is BaseAccountDetailsModel.SpendingInsight.EmptyItem -> IMPRESSION_SPENDING_DEFAULT_VALUE
            is BaseAccountDetailsModel.SpendingInsight.ErrorItem -> IMPRESSION_SPENDING_ERROR_VALUE
            is BaseAccountDetailsModel.SpendingInsight.OverSpendingItem -> IMPRESSION_SPENDING_OVERSPEND_VALUE
            is BaseAccountDetailsModel.SpendingInsight.LegacyTopCategoryItem,
            is BaseAccountDetailsModel.SpendingInsight.TopCategoryItem -> IMPRESSION_SPENDING_TOP_CATEGORY_VALUE
        }

    /**
     * A plain page view with no subsection; trackAccountDetailsPageWithCategorySpend sends an
     * identical event.
     */
    fun trackAccountDetailsPage(productCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "accounts-view",
                page = "account-details",
                productId = productCode
            )
        )
    }

    /**
     * Same page event as trackAccountDetailsPage. The impressions value derived from the spending
     * insight item shown has no field in the page event, so it is not sent.
     */
    fun trackAccountDetailsPageWithCategorySpend(
        spendingInsightsListItem: BaseAccountDetailsModel.SpendingInsight,
        salesProductCode: String?
    ) {
        val impValue = getSpendingInsightsImpressionValue(spendingInsightsListItem)

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "accounts-view",
                page = "account-details",
                productId = salesProductCode
            )
        )
    }

    /**
     * Records an interaction on the account details page itself, with no subsection; compare
     * trackWithSubsection, which reports the tab as the page.
     */
    fun trackInteraction(interaction: String, productCode: String?) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "accounts-view",
                page = "account-details",
                interaction = interaction,
                productId = productCode
            )
        )
    }

    /**
     * Sends a page event, not an interaction. The caller's page goes in page and "account-details"
     * in subSection, so REPAYMENTS_ERROR gives page "repayments-error".
     */
    fun trackTabLoadError(page: String, productCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "accounts-view",
                page = page,
                subSection = "account-details",
                productId = productCode
            )
        )
    }

    fun trackSpendingInsightsInteraction(
        spendingInsightsListItem: BaseAccountDetailsModel.SpendingInsight,
        salesProductCode: String?
    ) {
        // The when is an expression with no else branch, so it must cover every SpendingInsight
        // subtype, and a new subtype stops compilation here until it gets a name. TopCategoryItem
        // and LegacyTopCategoryItem both send "spend-insight-top-category".
        val interName = when (spendingInsightsListItem) {
            is BaseAccountDetailsModel.SpendingInsight.EmptyItem -> INTERACTION_SPENDING_DEFAULT
            is BaseAccountDetailsModel.SpendingInsight.ErrorItem -> INTERACTION_SPENDING_ERROR
            is BaseAccountDetailsModel.SpendingInsight.OverSpendingItem -> INTERACTION_SPENDING_OVERSPEND
            is BaseAccountDetailsModel.SpendingInsight.TopCategoryItem,
            is BaseAccountDetailsModel.SpendingInsight.LegacyTopCategoryItem -> INTERACTION_SPENDING_TOP_CATEGORY
        }

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "accounts-view",
                page = "account-details",
                interaction = interName,
                productId = salesProductCode
            )
        )
    }
}
