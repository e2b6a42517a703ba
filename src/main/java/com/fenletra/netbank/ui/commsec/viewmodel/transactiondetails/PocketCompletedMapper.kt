/*
 * Turns a completed pocket order's details into the ordered list of view items for the transaction
 * details screen. map fixes the screen order and delegates the overview card and the summary to
 * two private builders. Both builders choose buy or sell string resources through isBuy(). Both
 * use listOfNotNull, so a null optional field removes its line instead of showing a blank. The
 * injected CommSecUtil is used only to pick the holding image from the stock code.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

import javax.inject.Inject
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.PocketOrderType
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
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
 * Builds the view items for a pocket order that has completed, in the form of the other
 * transaction details mappers beside it.
 */
class PocketCompletedMapper @Inject constructor(
    private val util: CommSecUtil,
) {
    /**
     * The order of the adds is the display order. With no contract note confirmation numbers the
     * result has three items: card, summary and badge. With one or more it has five, because both
     * contract note buttons go in before the badge.
     */
    fun map(
        details: PocketTransactionDetails,
        settlementAccount: SettlementAccount?,
        content: CommSecOrderManagementContent,
    ): List<TransactionDetailsViewItem> = buildList {
        add(overviewCard(details))
        add(transactionSummary(details, settlementAccount))
        if (details.cNoteConfirmationNumbers.isNotEmpty()) {
            add(TransactionDetailsViewItem.ContractNoteButton(label = content.cNoteButtonLabel, link = content.cNoteLink))
            add(TransactionDetailsViewItem.WhatIsAContractNoteButton(label = content.cNotePopup.title))
        }
        add(TransactionDetailsViewItem.ProvidedByBadge)
    }

    /**
     * nameLine2 falls back to name when underlyingName is null, so both lines can show the same
     * text. The secondary text lists the placed date before the completed date. Each entry is
     * skipped when its date is null, so the list can be empty.
     */
    private fun overviewCard(details: PocketTransactionDetails) = OverviewCard(
        status = TransactionDetailsViewItem.TransactionStatus.Completed,
        assetNameDescriptionId = if (details.isBuy()) {
            CommSecResources.string.commsec_transaction_history_buy_asset
        } else {
            CommSecResources.string.commsec_transaction_history_sell_asset
        },
        nameLine1 = details.name,
        nameLine2 = details.underlyingName ?: details.name,
        stockCode = details.stockCode,
        estimationLabel = CommSecResources.string.commsec_transaction_details_total_value_shares,
        amount = details.totalValue,
        assetImage = util.getHoldingDrawable(details.stockCode),
        secondaryText = listOfNotNull(
            details.createdDate?.let { SecondaryText("Order placed\n${it.asDateString}") },
            details.executionDate?.let { SecondaryText("Order completed\n${it.asDateString}") },
        ),
    )

    /**
     * Rows keep a fixed order: unit price, fee, units, account. A null input drops only its own
     * row, so if all four inputs are null the rows list is empty.
     */
    private fun transactionSummary(details: PocketTransactionDetails, settlementAccount: SettlementAccount?) = TransactionSummary(
        rows = listOfNotNull(
            details.unitPrice?.let {
                // The average unit price is passed with three fraction digits, while the fee row
                // leaves fractionDigits at Amount's default.
                Amount(
                    label = CommSecResources.string.commsec_transaction_details_avg_unit_price,
                    contentDescription = CommSecResources.string.commsec_transaction_details_avg_unit_price_accessibility,
                    amount = it,
                    fractionDigits = 3,
                )
            },
            details.brokerageFee?.let {
                Amount(
                    label = CommSecResources.string.commsec_transaction_details_fee,
                    contentDescription = CommSecResources.string.commsec_transaction_details_fee_accessibility,
                    amount = it,
                )
            },
            (details.units ?: (details.orderType as? PocketOrderType.SellOrder)?.quantity)?.let {
                // The quantity comes from details.units first. Only when units is null and the
                // order type is a SellOrder does its quantity stand in. A buy with null units gets
                // no units row.
                Units(
                    label = if (details.isBuy()) {
                        CommSecResources.string.commsec_transaction_details_units_bought
                    } else {
                        CommSecResources.string.commsec_transaction_details_units_sold
                    },
                    quantity = it,
                )
            },
            settlementAccount?.let {
                // The account name sits on its own line, above the BSB and account number, which
                // are separated by a space.
                Text(
                    label = CommSecResources.string.commsec_transaction_details_reference_number,
                    text = "${it.name}\n${it.displayBsb} ${it.displayAccountNumber}",
                )
            },
        ),
    )
}
