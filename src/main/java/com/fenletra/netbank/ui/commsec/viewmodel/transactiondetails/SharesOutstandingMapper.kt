/*
 * Turns the details of a shares order that is still open into view items: an overview card, a
 * summary, an optional price disclaimer, optional cancel and amend buttons, and a closing badge.
 * Whether the buttons appear depends on the order being in market and on the caller's eligibility
 * for the order's side. Unlike the completed mapper, a missing executed count is read as zero
 * units, so the whole request counts as outstanding. Only in-market and cancel-pending statuses
 * can be mapped; any other status throws while the overview is built.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

import javax.inject.Inject
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.OrderType
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionDetails
import com.fenletra.netbank.business.commsec.dto.isBuy
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.util.CommSecUtil

import java.time.format.DateTimeFormatter
import java.util.Locale

class SharesOutstandingMapper @Inject constructor(
    private val util: CommSecUtil
) {
    fun map(
        details: SharesTransactionDetails,
        content: CommSecOrderManagementContent,
        eligibleToBuy: Boolean,
        eligibleToSell: Boolean
    ): List<TransactionDetailsViewItem> {
        // && short-circuits, so the side check, and its throw for Distribution, runs only for
        // in-market orders; a cancel-pending order is never cancellable.
        val canBeCancelled = details.transactionStatus == TransactionStatus.InMarket &&
                when (details.buySell) {
                    BuySell.Buy -> eligibleToBuy
                    BuySell.Sell -> eligibleToSell
                    BuySell.Distribution -> throw IllegalStateException(
                        "Unsupported type: ${details.buySell}"
                    )
                }
        // Amending is offered only for limit orders that could also be cancelled.
        val isAmendable = canBeCancelled && details.orderType is OrderType.Limit

        // listOfNotNull drops the disclaimer when there is no price timestamp, and drops each
        // button whose condition is false.
        return listOfNotNull(
            overview(details),
            summary(details),
            disclaimer(content, details),
            "".takeIf { canBeCancelled }
                ?.let { TransactionDetailsViewItem.CancelButton },
            "".takeIf { isAmendable }
                ?.let { TransactionDetailsViewItem.AmendOrderButton },
            TransactionDetailsViewItem.ProvidedByBadge
        )
    }

    private fun getAssetNameDescriptionId(details: SharesTransactionDetails) =
        if (details.isBuy()) {
            CommSecResources.string.commsec_transaction_history_buy_asset
        } else {
            CommSecResources.string.commsec_transaction_history_sell_asset
        }

    /**
     * Maps only InMarket and CancelPending; any other status throws an IllegalStateException, so
     * the whole map call fails for it.
     */
    private fun getStatus(details: TransactionDetails) =
        when (details.transactionStatus) {
            TransactionStatus.InMarket -> TransactionDetailsViewItem.TransactionStatus.Outstanding
            TransactionStatus.CancelPending -> TransactionDetailsViewItem.TransactionStatus.CancellationPending
            else -> throw IllegalStateException("Unsupported status ${details.transactionStatus}")
        }

    private fun overview(details: SharesTransactionDetails) =
        TransactionDetailsViewItem.OverviewCard(
            status = getStatus(details),
            assetNameDescriptionId = getAssetNameDescriptionId(details),
            stockCode = details.stockCode,
            nameLine1 = details.name,
            nameLine2 = details.name,
            estimationLabel = if (details.isBuy()) {
                CommSecResources.string.commsec_transaction_details_estimated_cost_shares
            } else {
                CommSecResources.string.commsec_transaction_details_estimated_proceeds_shares
            },
            amount = details.totalValue,
            assetImage = util.getHoldingDrawable(details.stockCode),
            secondaryText = listOf(
                secondaryText(details)
            )
        )

    private fun secondaryText(details: SharesTransactionDetails): TransactionDetailsViewItem.SecondaryText {
        // A null creation date throws here.
        val orderPlaced = checkNotNull(details.createdDate).asFullDateTimeString

        return TransactionDetailsViewItem.SecondaryText(
            text = "Order placed\n$orderPlaced (Syd/Melb time)",
            style = R.style.Text14Left
        )
    }

    private fun disclaimer(
        content: CommSecOrderManagementContent,
        details: SharesTransactionDetails
    ): TransactionDetailsViewItem.EstimationDisclaimer? {
        // Without a last-price timestamp there is no disclaimer, and map leaves it out.
        return details.lastPriceUpdated?.let {
            // Both formatters use the UK locale, so the month and AM/PM text do not depend on the
            // device locale.
            val timestampFormatter = DateTimeFormatter.ofPattern(DateFormat.hh_mm_a.pattern)
                .withLocale(Locale.UK)
            val dateFormatter = DateTimeFormatter.ofPattern(DateFormat.dd_MMM_yyyy.pattern)
                .withLocale(Locale.UK)

            TransactionDetailsViewItem.EstimationDisclaimer(
                content.tradeEstimateDisclaimer.replace(
                    oldValue = "{date}",
                    newValue = "${timestampFormatter.format(it)} ${dateFormatter.format(it)} (Syd/Melb time)"
                )
            )
        }
    }

    private fun summary(details: SharesTransactionDetails): TransactionDetailsViewItem.TransactionSummary {
        // A null executed count becomes 0 here; for example, 100 requested gives 100 outstanding
        // and 0 bought.
        val executedUnitCount = details.unitsExecuted ?: 0
        val cancelledUnitCount = details.requestedQuantity - executedUnitCount

        return TransactionDetailsViewItem.TransactionSummary(
            rows = listOfNotNull(
                when (val orderType = details.orderType) {
                    is OrderType.Limit -> TransactionDetailsViewItem.TransactionSummary.Row.TextResource(
                        label = CommSecResources.string.commsec_transaction_details_unit_price,
                        res = CommSecResources.string.commsec_transaction_details_amount_limit,
                        args = listOf(
                            orderType.limit.asCurrencyString(fractionDigits = 3)
                        ),
                    )
                    OrderType.Market -> TransactionDetailsViewItem.TransactionSummary.Row.TextResource(
                        label = CommSecResources.string.commsec_transaction_details_unit_price,
                        res = CommSecResources.string.commsec_transaction_details_market_price,
                    )
                },
                TransactionDetailsViewItem.TransactionSummary.Row.Units(
                    label = CommSecResources.string.commsec_transaction_details_units_ordered,
                    quantity = details.requestedQuantity
                ),
                TransactionDetailsViewItem.TransactionSummary.Row.Units(
                    label = CommSecResources.string.commsec_transaction_details_units_outstanding,
                    quantity = cancelledUnitCount
                ),
                TransactionDetailsViewItem.TransactionSummary.Row.Units(
                    label = if (details.isBuy()) {
                        CommSecResources.string.commsec_transaction_details_units_bought
                    } else {
                        CommSecResources.string.commsec_transaction_details_units_sold
                    },
                    quantity = executedUnitCount
                ),
                details.expiryDate?.let { expiryDate ->
                    TransactionDetailsViewItem.TransactionSummary.Row.Text(
                        label = CommSecResources.string.commsec_transaction_details_expiry,
                        text = expiryDate.asDateString
                    )
                },
                TransactionDetailsViewItem.TransactionSummary.Row.Text(
                    label = CommSecResources.string.commsec_transaction_details_reference_number,
                    text = details.xRef
                )
            )
        )
    }
}
