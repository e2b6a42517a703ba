/*
 * Turns the details of a completed shares order into the ordered list of view items for its
 * details screen: an overview card, a transaction summary, optional contract-note buttons and a
 * closing badge. The card and the summary each work out executed units the same way, falling back
 * to the requested quantity when no executed count is present, so the two sections always agree on
 * how much was filled. Placed and execution dates and the executed price must be present, because
 * checkNotNull throws an IllegalStateException when any of them is null.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

import javax.inject.Inject
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.OrderType
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import com.fenletra.netbank.business.commsec.dto.isBuy
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.util.CommSecUtil

import java.time.LocalDateTime

/**
 * Holds no state of its own; the injected util is used only to pick the holding image from the
 * stock code.
 */
class SharesCompletedMapper @Inject constructor(
    private val util: CommSecUtil
) {
    fun map(
        details: SharesTransactionDetails,
        content: CommSecOrderManagementContent
    ): List<TransactionDetailsViewItem> {
        // Items keep a fixed order: overview card, summary, the optional contract-note pair, and
        // the badge always last.
        return buildList {
            add(overviewCard(details))
            add(transactionSummary(details))

            // Both contract-note buttons are added together and only when at least one
            // confirmation number exists; an empty list shows neither the link nor its explainer.
            if (details.cNoteConfirmationNumbers.isNotEmpty()) {
                add(
                    TransactionDetailsViewItem.ContractNoteButton(
                        label = content.cNoteButtonLabel,
                        link = content.cNoteLink
                    )
                )
                add(
                    TransactionDetailsViewItem.WhatIsAContractNoteButton(
                        label = content.cNotePopup.title
                    )
                )
            }

            add(TransactionDetailsViewItem.ProvidedByBadge)
        }
    }

    private fun overviewCard(details: SharesTransactionDetails): TransactionDetailsViewItem.OverviewCard {
        // A completed order must carry both creation and execution dates, or the mapping fails
        // here.
        val orderPlaced = checkNotNull(details.createdDate).asFullDateTimeString
        val orderCompleted = checkNotNull(details.executionDate).asFullDateTimeString
        val orderCancelled = details.cancellationDate?.asFullDateTimeString
        // A null executed count is read as fully filled; for example, a request of 100 with no
        // executed count gives 100.
        val unitsExecuted: Int = details.unitsExecuted ?: details.requestedQuantity

        // For example, 100 requested and 60 executed gives a partial status; 100 and 100 gives
        // Completed. Any order that isBuy rejects is shown as partially sold.
        val transactionStatus = if (details.requestedQuantity == unitsExecuted) {
            TransactionDetailsViewItem.TransactionStatus.Completed
        } else {
            if (details.isBuy()) {
                TransactionDetailsViewItem.TransactionStatus.PartiallyBought
            } else {
                TransactionDetailsViewItem.TransactionStatus.PartiallySold
            }
        }

        return TransactionDetailsViewItem.OverviewCard(
            status = transactionStatus,
            assetNameDescriptionId = if (details.isBuy()) {
                CommSecResources.string.commsec_transaction_history_buy_asset
            } else {
                CommSecResources.string.commsec_transaction_history_sell_asset
            },
            stockCode = details.stockCode,
            nameLine1 = details.name,
            nameLine2 = details.name,
            estimationLabel = CommSecResources.string.commsec_transaction_details_total_value_shares,
            amount = details.totalValue,
            assetImage = util.getHoldingDrawable(details.stockCode),
            secondaryText = listOfNotNull(
                TransactionDetailsViewItem.SecondaryText(
                    text = "Order placed\n$orderPlaced (Syd/Melb time)",
                    style = R.style.Text14SecondaryLeft
                ),
                TransactionDetailsViewItem.SecondaryText(
                    text = "Order completed\n$orderCompleted (Syd/Melb time)",
                    style = if (orderCancelled == null) {
                        R.style.Text14Left
                    } else {
                        R.style.Text14SecondaryLeft
                    }
                ),
                ("Order cancelled\n$orderCancelled (Syd/Melb time)".takeIf { orderCancelled != null })?.let {
                    TransactionDetailsViewItem.SecondaryText(
                        text = it,
                        style = R.style.Text14Left
                    )
                }
            )
        )
    }

    private fun transactionSummary(
        details: SharesTransactionDetails
    ): TransactionDetailsViewItem.TransactionSummary {
        val unitsExecuted: Int = details.unitsExecuted ?: details.requestedQuantity
        // For example, 100 requested and 60 executed gives 40 cancelled; a null executed count
        // gives 0.
        val unitsCancelled: Int = details.requestedQuantity - unitsExecuted

        return TransactionDetailsViewItem.TransactionSummary(
            rows = listOfNotNull(
                details.brokerageFee?.let {
                    TransactionDetailsViewItem.TransactionSummary.Row.Amount(
                        label = CommSecResources.string.commsec_transaction_details_fee,
                        contentDescription = CommSecResources.string.commsec_transaction_details_fee_accessibility,
                        amount = it.toDouble(),
                    )
                },
                TransactionDetailsViewItem.TransactionSummary.Row.Amount(
                    label = CommSecResources.string.commsec_transaction_details_avg_unit_price,
                    contentDescription = CommSecResources.string.commsec_transaction_details_avg_unit_price_accessibility,
                    amount = checkNotNull(details.executedPrice).toDouble(),
                    fractionDigits = 3,
                ),
                TransactionDetailsViewItem.TransactionSummary.Row.Units(
                    label = CommSecResources.string.commsec_transaction_details_units_ordered,
                    quantity = details.requestedQuantity
                ),
                TransactionDetailsViewItem.TransactionSummary.Row.Units(
                    label = if (unitsCancelled == 0) {
                        CommSecResources.string.commsec_transaction_details_units_outstanding
                    } else {
                        CommSecResources.string.commsec_transaction_details_units_cancelled
                    },
                    quantity = unitsCancelled
                ),
                TransactionDetailsViewItem.TransactionSummary.Row.Units(
                    label = if (details.isBuy()) {
                        CommSecResources.string.commsec_transaction_details_units_bought
                    } else {
                        CommSecResources.string.commsec_transaction_details_units_sold
                    },
                    quantity = unitsExecuted
                ),
                TransactionDetailsViewItem.TransactionSummary.Row.TextResource(
                    label = CommSecResources.string.commsec_transaction_details_order_instruction,
                    res = when (details.orderType) {
                        is OrderType.Limit -> {
                            when (details.buySell) {
                                BuySell.Buy -> CommSecResources.string.commsec_transaction_details_limit_buy
                                BuySell.Sell -> CommSecResources.string.commsec_transaction_details_limit_sell
                                BuySell.Distribution -> throw IllegalStateException(
                                    "Unsupported type: ${details.buySell}"
                                )
                            }
                        }
                        OrderType.Market -> {
                            when (details.buySell) {
                                BuySell.Buy -> CommSecResources.string.commsec_transaction_details_market_buy
                                BuySell.Sell -> CommSecResources.string.commsec_transaction_details_market_sell
                                BuySell.Distribution -> throw IllegalStateException(
                                    "Unsupported type: ${details.buySell}"
                                )
                            }
                        }
                    }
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

/**
 * Joins the date and time strings with " at "; both mappers in this package use it for their order
 * timestamps.
 */
val LocalDateTime.asFullDateTimeString: String
    get() = "$asDateString at $asTimeString"
