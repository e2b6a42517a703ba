/*
 * Turns the details of a cancelled shares order into an overview card, a transaction summary and
 * the provided-by badge, in that display order. The card shows the stock code and then the name,
 * and gives the placed and cancelled times in Sydney/Melbourne time. The summary starts with a
 * unit price row for a limit or market order. It then reports the requested quantity as both
 * ordered and cancelled, and zero units bought or sold. It ends with the order instruction, an
 * optional expiry date and the reference. Distribution orders make the mapping throw.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

import javax.inject.Inject
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.OrderType
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import com.fenletra.netbank.business.commsec.dto.isBuy
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.OverviewCard
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.SecondaryText
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionStatus.Cancelled
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.Text
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.TextResource
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.Units
import com.fenletra.netbank.ui.commsec.util.CommSecUtil

/**
 * Holds no state apart from the injected util, so each call to map stands alone.
 */
class SharesCancelledMapper @Inject constructor(
    private val util: CommSecUtil,
) {
    /**
     * The order of this list is the order the items are shown, with the badge always last.
     */
    fun map(details: SharesTransactionDetails): List<TransactionDetailsViewItem> = listOf(
        overviewCard(details),
        transactionSummary(details),
        TransactionDetailsViewItem.ProvidedByBadge,
    )

    /**
     * stockCode is passed as null because the code already fills nameLine1. checkNotNull throws
     * IllegalStateException when createdDate or cancellationDate is missing. Only the cancelled
     * line sets an explicit style; the placed line keeps SecondaryText's default.
     */
    private fun overviewCard(details: SharesTransactionDetails) = OverviewCard(
        status = Cancelled,
        assetNameDescriptionId = if (details.isBuy()) {
            CommSecResources.string.commsec_transaction_history_buy_asset
        } else {
            CommSecResources.string.commsec_transaction_history_sell_asset
        },
        nameLine1 = details.stockCode,
        nameLine2 = details.name,
        stockCode = null,
        null,
        null,
        assetImage = util.getHoldingDrawable(details.stockCode),
        secondaryText = listOf(
            SecondaryText("Order placed\n${checkNotNull(details.createdDate).asFullDateTimeString} (Syd/Melb time)"),
            SecondaryText(
                "Order cancelled\n" +
                    "${checkNotNull(details.cancellationDate).asFullDateTimeString} (Syd/Melb time)",
                style = R.style.Text14Left,
            ),
        ),
    )

    /**
     * Only the expiry row can be null here, so the summary always has six or seven rows. The
     * requested quantity appears under both the ordered and cancelled labels.
     */
    private fun transactionSummary(details: SharesTransactionDetails) = TransactionSummary(
        rows = listOfNotNull(
            when (val config = details.orderType) {
                is OrderType.Limit -> TextResource(
                    label = CommSecResources.string.commsec_transaction_details_unit_price,
                    res = CommSecResources.string.commsec_transaction_details_amount_limit,
                    args = listOf(config.limit.asCurrencyString(3)),
                    extraPadding = true,
                )

                // Market has no price to show, so no format args are passed, unlike the limit case
                // where asCurrencyString(3) fills the amount_limit string.
                OrderType.Market -> TextResource(
                    label = CommSecResources.string.commsec_transaction_details_unit_price,
                    res = CommSecResources.string.commsec_transaction_details_market_price,
                    extraPadding = true,
                )
            },
            Units(
                label = CommSecResources.string.commsec_transaction_details_units_ordered,
                quantity = details.requestedQuantity,
            ),
            Units(
                label = CommSecResources.string.commsec_transaction_details_units_cancelled,
                quantity = details.requestedQuantity,
            ),
            Units(
                label = if (details.isBuy()) {
                    // The label follows the side, but the quantity is fixed at 0: a cancelled
                    // order reports nothing bought or sold.
                    CommSecResources.string.commsec_transaction_details_units_bought
                } else {
                    CommSecResources.string.commsec_transaction_details_units_sold
                },
                quantity = 0,
            ),
            TextResource(
                label = com.fenletra.netbank.ui.commsec.CommSecResources.string.commsec_transaction_details_order_instruction,
                res = when (details.orderType) {
                    is OrderType.Limit ->
                        when (details.buySell) {
                            // The instruction string comes from both the order type and the side;
                            // for example, a Limit Sell picks limit_sell.
                            BuySell.Buy -> CommSecResources.string.commsec_transaction_details_limit_buy
                            BuySell.Sell -> CommSecResources.string.commsec_transaction_details_limit_sell
                            // error throws IllegalStateException, so a Distribution record fails
                            // the whole map call instead of producing a row.
                            BuySell.Distribution -> error("Unsupported type: Distribution")
                        }

                    // Market orders use the same side mapping with the market strings.
                    OrderType.Market ->
                        when (details.buySell) {
                            BuySell.Buy -> CommSecResources.string.commsec_transaction_details_market_buy
                            BuySell.Sell -> CommSecResources.string.commsec_transaction_details_market_sell
                            // Same as the limit branch: a Distribution under a market order
                            // throws.
                            BuySell.Distribution -> error("Unsupported type: Distribution")
                        }
                },
            ),
            details.expiryDate?.let {
                // The expiry is formatted with asDateString, so it shows only the date, unlike the
                // full date and time on the overview card.
                Text(
                    label = com.fenletra.netbank.ui.commsec.CommSecResources.string.commsec_transaction_details_expiry,
                    text = it.asDateString,
                )
            },
            Text(
                label = com.fenletra.netbank.ui.commsec.CommSecResources.string.commsec_transaction_details_reference_number,
                text = details.xRef,
            ),
        ),
    )
}
