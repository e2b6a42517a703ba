/*
 * Turns the details of an open pocket order into the ordered list of items its details screen
 * shows, dropping every null entry. map is the only public method: it calls overviewCard, which
 * uses status and the injected util for the holding image, and transactionSummary. Buy and sell
 * orders differ in the card's description text, in the summary row and in which eligibility flag
 * decides whether the order can be cancelled. No state is kept between calls.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

import javax.inject.Inject
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.PocketOrderType
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.business.commsec.dto.isBuy
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.OverviewCard
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.SecondaryText
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.Amount
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.Text
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.Units
import com.fenletra.netbank.ui.commsec.util.CommSecUtil

/**
 * Builds the view items for a pocket order that is still open (upcoming, in market or pending
 * cancellation), in the form of SharesOutstandingMapper beside it.
 */
class PocketUpcomingMapper @Inject constructor(
    private val util: CommSecUtil,
) {
    fun map(
        details: PocketTransactionDetails,
        settlementAccount: SettlementAccount?,
        content: CommSecOrderManagementContent,
        eligibleToBuy: Boolean,
        eligibleToSell: Boolean,
    ): List<TransactionDetailsViewItem> {
        // Cancellation is offered only while the order is still upcoming, and only if the customer
        // may trade in that direction: a buy checks eligibleToBuy and a sell checks
        // eligibleToSell. An in-market sell still gets no cancel button, even with eligibleToSell
        // true.
        val canBeCancelled = details.transactionStatus == TransactionStatus.UpcomingPending &&
            if (details.isBuy()) eligibleToBuy else eligibleToSell

        // listOfNotNull keeps this order. It leaves out the weekends button when the content has
        // no label, and the cancel button when takeIf returns null.
        return listOfNotNull(
            overviewCard(details),
            transactionSummary(details, settlementAccount),
            content.nonTradingDaysButtonLabel?.let {
                TransactionDetailsViewItem.WhatHappensOnWeekendsAndHolidaysButton(label = it)
            },
            TransactionDetailsViewItem.CancelButton.takeIf { canBeCancelled },
            TransactionDetailsViewItem.ProvidedByBadge,
        )
    }

    /**
     * Only InMarket and CancelPending are mapped by name; every other status, UpcomingPending
     * included, shows as upcoming pending.
     */
    private fun status(details: PocketTransactionDetails) = when (details.transactionStatus) {
        TransactionStatus.InMarket -> TransactionDetailsViewItem.TransactionStatus.InMarket
        TransactionStatus.CancelPending -> TransactionDetailsViewItem.TransactionStatus.CancellationPending
        else -> TransactionDetailsViewItem.TransactionStatus.UpcomingPending
    }

    /**
     * Amount and estimation label are null, so the card shows no figure. The second name line
     * falls back to the name when there is no underlying name, and the secondary text list is
     * empty when no created date is known.
     */
    private fun overviewCard(details: PocketTransactionDetails) = OverviewCard(
        status = status(details),
        assetNameDescriptionId = if (details.isBuy()) {
            CommSecResources.string.commsec_transaction_history_investing_in_asset
        } else {
            CommSecResources.string.commsec_transaction_history_selling_asset
        },
        nameLine1 = details.name,
        nameLine2 = details.underlyingName ?: details.name,
        stockCode = details.stockCode,
        estimationLabel = null,
        amount = null,
        assetImage = util.getHoldingDrawable(details.stockCode),
        secondaryText = listOfNotNull(
            details.createdDate?.let { SecondaryText("Created on ${it.asDateString}") },
        ),
    )

    /**
     * Builds at most two rows. A buy order gives an up-to max investment row only when it has a
     * maximum amount, while a sell order always gives a units row. The account row shows the name
     * on its first line, then the BSB and account number separated by a space. It is dropped when
     * there is no settlement account, so the summary can be empty.
     */
    private fun transactionSummary(details: PocketTransactionDetails, settlementAccount: SettlementAccount?) = TransactionSummary(
        rows = listOfNotNull(
            when (val config = details.orderType) {
                is PocketOrderType.BuyOrder -> config.maximumAmount?.let { maxAmount ->
                    Amount(
                        label = CommSecResources.string.commsec_transaction_details_max_investment,
                        amount = maxAmount,
                        upToPrefix = true,
                        extraPadding = true,
                    )
                }

                is PocketOrderType.SellOrder -> Units(
                    label = CommSecResources.string.commsec_transaction_details_units_to_sell,
                    quantity = config.quantity,
                    extraPadding = true,
                )
            },
            settlementAccount?.let {
                Text(
                    label = CommSecResources.string.commsec_transaction_details_reference_number,
                    text = "${it.name}\n${it.displayBsb} ${it.displayAccountNumber}",
                )
            },
        ),
    )
}
