/*
 * Turns the details of a cancelled pocket transaction into three view items: an overview card, a
 * transaction summary and the provided-by badge, in that display order. The overview card picks
 * its heading by whether the order is a buy and gets its image from CommSecUtil. Its secondary
 * text joins the created and cancelled dates, followed by the reason text when one is given. The
 * summary holds at most one row, chosen by the order type.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

import javax.inject.Inject
import com.fenletra.netbank.business.commsec.dto.CancellationReason
import com.fenletra.netbank.business.commsec.dto.PocketOrderType
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
import com.fenletra.netbank.business.commsec.dto.isBuy
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.OverviewCard
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.SecondaryText
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionStatus.Cancelled
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.Amount
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem.TransactionSummary.Row.Units
import com.fenletra.netbank.ui.commsec.util.CommSecUtil

/**
 * Holds no state apart from the injected util, so each call to map stands alone.
 */
class PocketCancelledMapper @Inject constructor(
    private val util: CommSecUtil,
) {
    /**
     * The order of this list is the order the items are shown, with the badge always last.
     */
    fun map(details: PocketTransactionDetails): List<TransactionDetailsViewItem> = listOf(
        overviewCard(details),
        transactionSummary(details),
        TransactionDetailsViewItem.ProvidedByBadge,
    )

    /**
     * checkNotNull throws IllegalStateException when underlyingName, createdDate or
     * cancellationDate is null, so the whole map call fails for such details. The two unnamed
     * nulls fill the two parameters that follow stockCode in OverviewCard.
     */
    private fun overviewCard(details: PocketTransactionDetails) = OverviewCard(
        status = Cancelled,
        assetNameDescriptionId = if (details.isBuy()) {
            CommSecResources.string.commsec_transaction_history_investing_in_asset
        } else {
            CommSecResources.string.commsec_transaction_history_selling_asset
        },
        nameLine1 = details.name,
        nameLine2 = checkNotNull(details.underlyingName),
        stockCode = details.stockCode,
        null,
        null,
        assetImage = util.getHoldingDrawable(details.stockCode),
        secondaryText = listOfNotNull(
            SecondaryText(
                "Created on ${checkNotNull(details.createdDate).asDateString}\n" +
                    "Cancelled on ${checkNotNull(details.cancellationDate).asDateString}",
            ),
            details.cancellationReason?.asSecondaryText(),
        ),
    )

    /**
     * A BuyOrder without maximumAmount gives null, which listOfNotNull removes, leaving no rows. A
     * SellOrder always gives one Units row.
     */
    private fun transactionSummary(details: PocketTransactionDetails) = TransactionSummary(
        rows = listOfNotNull(
            when (val config = details.orderType) {
                is PocketOrderType.BuyOrder -> config.maximumAmount?.let { maxAmount ->
                    Amount(
                        label = CommSecResources.string.commsec_transaction_details_max_investment,
                        amount = maxAmount.toDouble(),
                        extraPadding = true,
                    )
                }

                is PocketOrderType.SellOrder -> Units(
                    label = CommSecResources.string.commsec_transaction_details_units_to_sell,
                    quantity = config.quantity,
                    extraPadding = true,
                )
            },
        ),
    )

    /**
     * Map a [CancellationReason] to a [SecondaryText] secondary text
     */
    private fun CancellationReason.asSecondaryText(): SecondaryText = when (this) {
        // Only ClientCancelled gets the client wording; every other reason falls through to the
        // generic retry message.
        CancellationReason.ClientCancelled -> SecondaryText("You cancelled this order")
        else -> SecondaryText("We were unable to place this order. Try again.")
    }
}
