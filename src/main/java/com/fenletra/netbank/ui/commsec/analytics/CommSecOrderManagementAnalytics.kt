/*
 * Sends analytics for CommSec order screens (trade list, trade details and the cancel flow) and
 * builds the text labels that describe an asset and a transaction's status. Each public track
 * method fixes the page name, interaction and optional milestone, then passes through one of two
 * private helpers. Those helpers add the investing section and the product type's subsection and
 * product id. transactionStatusFor turns transaction details into a status label, and the methods
 * that take a transactionStatus string attach it as context data.
 */
package com.fenletra.netbank.ui.commsec.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.commsec.dto.OrderType.Limit
import com.fenletra.netbank.business.commsec.dto.OrderType.Market
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.CancelPending
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.Cancelled
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.Completed
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.InMarket
import com.fenletra.netbank.business.commsec.dto.TransactionStatus.UpcomingPending
import com.fenletra.netbank.business.commsec.dto.isBuy
import com.fenletra.netbank.business.commsec.dto.isRecurring
import com.fenletra.netbank.business.commsec.dto.isSell
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investments.dto.InvestmentProductType.Domestic
import com.fenletra.netbank.business.investments.dto.InvestmentProductType.EverydayInvesting
import com.fenletra.netbank.business.investments.dto.InvestmentProductType.PocketEtf
import java.util.Locale
import javax.inject.Inject

class CommSecOrderManagementAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    companion object {
        /**
         * Both context data keys are marked as not needing masking.
         */
        private val contextAssetDetail = ContextDataKey(
            key = "assetdetail",
            shouldMask = false
        )

        private val contextTransactionStatus = ContextDataKey(
            key = "transactionstatus",
            shouldMask = false
        )

        private const val INVESTING_SECTION = "investing"

        private const val TRADE_DETAILS_PAGE = "trade-details"
    }

    /**
     * The when has no else branch, so it must list every InvestmentProductType, and a new product
     * type won't compile until it gets a format here.
     */
    private fun getContextAssetDetailsFormat(investmentProductType: InvestmentProductType): String =
        when (investmentProductType) {
            PocketEtf -> "etf-%s"
            Domestic -> "share-%s"
            EverydayInvesting -> "everyday-%s"
        }

    /**
     * Both the formatting and the lowercasing use Locale.ROOT, so the label doesn't vary with the
     * device language. For example, Domestic with stock code "ABC" gives "share-abc", and
     * PocketEtf with "XYZ" gives "etf-xyz".
     */
    private fun makeContextAssetDetail(
        investmentProductType: InvestmentProductType,
        stockCode: String,
    ): String =
        String.format(
            Locale.ROOT,
            getContextAssetDetailsFormat(investmentProductType),
            stockCode.lowercase(Locale.ROOT)
        )

    /**
     * Milestone defaults to null and context data to an empty map, so most callers pass only the
     * page and the interaction.
     */
    private fun trackInteraction(
        investmentProductType: InvestmentProductType,
        page: String,
        interaction: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                page = page,
                subSection = investmentProductType.analyticsSubsection,
                interaction = interaction,
                milestone = milestone,
                productId = investmentProductType.analyticsProductId,
                contextData = contextData,
            )
        )
    }

    /**
     * Page-view counterpart of trackInteraction, with the same defaults and the same section,
     * subsection and product id.
     */
    private fun trackPage(
        investmentProductType: InvestmentProductType,
        page: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = page,
                subSection = investmentProductType.analyticsSubsection,
                milestone = milestone,
                productId = investmentProductType.analyticsProductId,
                contextData = contextData,
            )
        )
    }

    fun trackCommSecAmendOrderClick(investmentProductType: InvestmentProductType) =
        trackInteraction(
            investmentProductType = investmentProductType,
            page = TRADE_DETAILS_PAGE,
            interaction = "amend-order",
        )

    /**
     * Marks the start of the cancel flow with the "selfservice-start" milestone and records the
     * current status label.
     */
    fun trackCommSecCancelOrderClick(
        investmentProductType: InvestmentProductType,
        transactionStatus: String
    ) =
        trackInteraction(
            investmentProductType = investmentProductType,
            page = TRADE_DETAILS_PAGE,
            interaction = "cancel-order",
            milestone = "selfservice-start",
            contextData = mapOf(contextTransactionStatus to transactionStatus)
        )

    /**
     * Confirmation tap on the separate "trade-cancel" page. It carries the status label but no
     * milestone.
     */
    fun trackCommSecCancelOrderYesCancelClick(
        investmentProductType: InvestmentProductType,
        transactionStatus: String
    ) =
        trackInteraction(
            investmentProductType = investmentProductType,
            page = "trade-cancel",
            interaction = "yes-cancel",
            contextData = mapOf(contextTransactionStatus to transactionStatus)
        )

    /**
     * Pairs with the start milestone in trackCommSecCancelOrderClick by sending
     * "selfservice-complete" on the confirmation page.
     */
    fun trackCommSecCancelSuccess(investmentProductType: InvestmentProductType) =
        trackPage(
            investmentProductType = investmentProductType,
            page = "cancel-request-confirmation",
            milestone = "selfservice-complete",
        )

    fun trackCommSecShowContractNoteClick(investmentProductType: InvestmentProductType) =
        trackInteraction(
            investmentProductType = investmentProductType,
            page = TRADE_DETAILS_PAGE,
            interaction = "view-cnote",
        )

    fun trackCommSecShowTransactionStatusInfoBubble(investmentProductType: InvestmentProductType) =
        trackInteraction(
            investmentProductType = investmentProductType,
            page = TRADE_DETAILS_PAGE,
            interaction = "info-bubble",
        )

    /**
     * Tap in the trades list. The asset label combines the product kind and the stock code, as
     * built by makeContextAssetDetail.
     */
    fun trackCommSecTransactionClick(
        investmentProductType: InvestmentProductType,
        stockCode: String
    ) =
        trackInteraction(
            investmentProductType = investmentProductType,
            page = "trades",
            interaction = "open-transaction",
            contextData = mapOf(
                contextAssetDetail to makeContextAssetDetail(
                    investmentProductType,
                    stockCode
                ),
            )
        )

    /**
     * Uses the same "generic-error-page" page name as trackCommSecTransactionHistoryError.
     */
    fun trackCommSecTransactionDetailsError(investmentProductType: InvestmentProductType) =
        trackPage(
            investmentProductType = investmentProductType,
            page = "generic-error-page",
        )

    fun trackCommSecTransactionDetailsPageView(
        investmentProductType: InvestmentProductType,
        transactionStatus: String
    ) =
        trackPage(
            investmentProductType = investmentProductType,
            page = TRADE_DETAILS_PAGE,
            contextData = mapOf(contextTransactionStatus to transactionStatus),
        )

    fun trackCommSecTransactionDetailsWhatHappensOnWeekendsClick(investmentProductType: InvestmentProductType) =
        trackInteraction(
            investmentProductType = investmentProductType,
            page = TRADE_DETAILS_PAGE,
            interaction = "what-happens-upcoming",
        )

    fun trackCommSecTransactionHistoryError(investmentProductType: InvestmentProductType) =
        trackPage(
            investmentProductType = investmentProductType,
            page = "generic-error-page",
        )

    fun trackCommSecTransactionHistoryPageView(investmentProductType: InvestmentProductType) =
        trackPage(
            investmentProductType = investmentProductType,
            page = "trades",
        )

    /**
     * The label joins side, frequency and outcome with hyphens. listOfNotNull drops the frequency
     * when it is null, so no empty segment or double hyphen appears.
     */
    private fun transactionStatusForPocket(details: PocketTransactionDetails): String {
        val orderSide = if (details.isBuy()) "buy" else "sell"

        // Frequency is left out for completed orders and for any sell. Otherwise recurring orders
        // read "regular" and all others "one-off". For example, a recurring buy that is in market
        // gives "buy-regular-in-market", and a completed sell gives "sell-completed".
        val orderFrequency = when {
            details.transactionStatus == Completed || details.isSell() -> null
            details.isRecurring() -> "regular"
            else -> "one-off"
        }

        // This when has no else branch, so it must cover every TransactionStatus, and a new status
        // has to be added here as well as in the shares variant.
        val orderOutcome = when (details.transactionStatus) {
            UpcomingPending -> "upcoming"
            InMarket -> "in-market"
            CancelPending -> "cancel-pending"
            Completed -> "completed"
            Cancelled -> "cancelled"
        }

        return listOfNotNull(
            orderSide,
            orderFrequency,
            orderOutcome,
        ).joinToString("-")
    }

    private fun transactionStatusForShares(details: SharesTransactionDetails): String {
        val orderSide = if (details.isBuy()) "buy" else "sell"

        // Limit is matched by type and Market as a single value. Both must be listed because there
        // is no else branch.
        val orderType = when (details.orderType) {
            is Limit -> "limit"
            Market -> "market"
        }

        val orderOutcome = when (details.transactionStatus) {
            // Upcoming and in-market orders are reported alike as "outstanding", while the pocket
            // label keeps them apart.
            UpcomingPending, InMarket -> "outstanding"
            CancelPending -> "cancellation-pending"
            // A completed order whose executed units differ from the requested quantity counts as
            // partially filled. For example, a limit sell of 100 with 40 executed gives
            // "sell-limit-partially-filled", and with 100 executed gives "sell-limit-completed".
            Completed -> if (details.unitsExecuted != details.requestedQuantity) {
                "partially-filled"
            } else {
                "completed"
            }
            Cancelled -> "cancelled"
        }

        return "$orderSide-$orderType-$orderOutcome"
    }

    /**
     * The label is chosen by the subtype of the details. Null details give an empty string rather
     * than an error.
     */
    fun transactionStatusFor(details: TransactionDetails?): String =
        when (details) {
            is PocketTransactionDetails -> transactionStatusForPocket(details)
            is SharesTransactionDetails -> transactionStatusForShares(details)
            null -> ""
        }
}
