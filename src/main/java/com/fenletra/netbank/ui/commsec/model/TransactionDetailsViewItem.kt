/*
 * Describes, as immutable values, each kind of item a transaction details screen can list: an
 * overview card, a badge, a summary table of labelled rows, a disclaimer and several buttons. A
 * renderer can switch exhaustively over the sealed TransactionDetailsViewItem, and button items
 * also carry the Button marker so they can be picked out as a group. Rows and secondary texts hold
 * resource ids and raw values rather than finished strings, so formatting is left to whoever reads
 * them.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.commsec.R as CommsecResources

sealed interface TransactionDetailsViewItem {
    /**
     * The nullable stockCode, estimationLabel, amount and assetImage let a card be built when
     * those values are absent, and secondaryText may be an empty list.
     */
    data class OverviewCard(
        val status: TransactionStatus,
        val assetNameDescriptionId: Int,
        val nameLine1: String,
        val nameLine2: String,
        val stockCode: String?,
        val estimationLabel: Int?,
        val amount: Double?,
        val assetImage: Int?,
        val secondaryText: List<SecondaryText>
    ) : TransactionDetailsViewItem

    object ProvidedByBadge : TransactionDetailsViewItem

    data class TransactionSummary(
        val rows: List<Row>
    ) : TransactionDetailsViewItem {
        /**
         * Every row kind shares label, bold and extraPadding, and contentDescription falls back to
         * label unless a subtype overrides it.
         */
        sealed interface Row {
            val label: Int
            val contentDescription: Int get() = label
            val bold: Boolean
            val extraPadding: Boolean

            data class Text(
                override val label: Int,
                val text: String?,
                override val bold: Boolean = false,
                override val extraPadding: Boolean = false,
            ) : Row

            /**
             * args stays null when the resource needs no format arguments.
             */
            data class TextResource(
                override val label: Int,
                val res: Int,
                val args: List<String>? = null,
                override val bold: Boolean = false,
                override val extraPadding: Boolean = false,
            ) : Row

            /**
             * Amount is the only row kind that takes contentDescription as a constructor
             * parameter, so its spoken text can differ from the visible label; fractionDigits
             * defaults to 2.
             */
            data class Amount(
                override val label: Int,
                override val contentDescription: Int = label,
                val amount: Double,
                val fractionDigits: Int = 2,
                val upToPrefix: Boolean = false,
                override val bold: Boolean = false,
                override val extraPadding: Boolean = false,
            ) : Row

            data class Units(
                override val label: Int,
                val quantity: Int,
                val withUnitsSuffix: Boolean = false,
                override val bold: Boolean = false,
                override val extraPadding: Boolean = false,
            ) : Row
        }

        /**
         * Lets callers write TransactionSummary(rowA, rowB) instead of building a list, copying
         * the vararg array into a List.
         */
        constructor(vararg rows: Row) : this(rows.toList())
    }

    data class EstimationDisclaimer(
        val content: String,
    ) : TransactionDetailsViewItem

    /**
     * Only the five button items below implement Button, so filterIsInstance<Button>() on a list
     * of items returns just them.
     */
    sealed interface Button

    data class WhatIsAContractNoteButton(
        val label: String,
    ) : TransactionDetailsViewItem, Button

    object AmendOrderButton : TransactionDetailsViewItem, Button

    object CancelButton : TransactionDetailsViewItem, Button

    data class ContractNoteButton(
        val label: String,
        val link: String,
    ) : TransactionDetailsViewItem, Button

    data class WhatHappensOnWeekendsAndHolidaysButton(
        val label: String,
    ) : TransactionDetailsViewItem, Button

    /**
     * Each constant pairs a string resource for its title with a fixed tooltipContentKey string.
     */
    enum class TransactionStatus(
        @StringRes val title: Int,
        val tooltipContentKey: String,
    ) {
        UpcomingPending(
            CommsecResources.string.commsec_transactions_section_upcoming,
            "upcomingOrders"
        ),
        InMarket(
            CommsecResources.string.commsec_transactions_section_inmarket,
            "inMarketOrders"
        ),
        Outstanding(
            CommsecResources.string.commsec_transactions_section_outstanding,
            "outstandingOrders"
        ),
        Completed(
            CommsecResources.string.commsec_transactions_section_completed,
            "completedOrders"
        ),
        PartiallyBought(
            CommsecResources.string.commsec_transaction_history_partially_bought,
            "partiallyBoughtOrders"
        ),
        PartiallySold(
            CommsecResources.string.commsec_transaction_history_partially_sold,
            "partiallySoldOrders"
        ),
        CancellationPending(title = CommsecResources.string.commsec_transaction_history_cancel_pending, "cancellationPending"),
        Cancelled(
            CommsecResources.string.commsec_transactions_section_cancelled,
            "cancelledOrders"
        )
    }

    /**
     * contentDescription defaults to the visible text and style to a shared secondary text style,
     * so most callers pass only text.
     */
    data class SecondaryText(
        val text: String,
        val contentDescription: String = text,
        @StyleRes val style: Int = R.style.Text14SecondaryLeft,
    )
}
