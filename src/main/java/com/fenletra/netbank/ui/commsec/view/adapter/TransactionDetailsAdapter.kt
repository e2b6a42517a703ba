/*
 * Builds the transaction details screen as a RecyclerView over a fixed list of
 * TransactionDetailsViewItem entries. getItemViewType maps each item's subtype to one of nine
 * private view type constants. onCreateViewHolder maps that constant back to a holder and its
 * layout or view, and onBindViewHolder passes the item to that holder's bind. For example, an
 * OverviewCard at position 0 yields type 1, which inflates the overview card binding, and bind
 * then receives items[0].
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsEstimationDisclaimerBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsOverviewCardBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsProvidedByBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewTransactionDetailsTransactionSummaryBinding
import com.fenletra.netbank.ui.commsec.model.TransactionDetailsViewItem
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.TransactionDetailsViewHolder

/**
 * behaviour is shared by every overview card holder and button holder. items is fixed at
 * construction, and no change notifications are sent here.
 */
class TransactionDetailsAdapter(
    private val behaviour: Behaviour,
    private val items: List<TransactionDetailsViewItem>,
) : RecyclerView.Adapter<TransactionDetailsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the overview card and button holders take behaviour; the summary, disclaimer and
        // badge holders are built from their binding alone. Any viewType outside the nine
        // constants reaches the else branch and throws IllegalArgumentException.
        return when (viewType) {
            VIEW_TYPE_TRANSACTION_OVERVIEW_CARD -> TransactionDetailsViewHolder.OverviewCardViewHolder(
                binding = ViewTransactionDetailsOverviewCardBinding.inflate(
                    /* inflater = */ inflater,
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                ),
                behaviour = behaviour,
            )

            VIEW_TYPE_TRANSACTION_SUMMARY -> TransactionDetailsViewHolder.TransactionSummary(
                binding = ViewTransactionDetailsTransactionSummaryBinding.inflate(
                    /* inflater = */ inflater,
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                ),
            )

            VIEW_TYPE_TRANSACTION_ESTIMATION_DISCLAIMER -> TransactionDetailsViewHolder.EstimationDisclaimer(
                binding = ViewTransactionDetailsEstimationDisclaimerBinding.inflate(
                    /* inflater = */ inflater,
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                ),
            )

            // These three types build the same holder with a subtle left button and noPadding = true.
            // Keeping separate constants still gives each its own recycle pool, so a holder is
            // only reused for the same kind of button.
            VIEW_TYPE_WEEKEND_HOLIDAYS_BUTTON,
            VIEW_TYPE_CONTRACT_NOTE,
            VIEW_TYPE_AMEND_ORDER_BUTTON,
            -> TransactionDetailsViewHolder.ButtonViewHolder(
                view = ButtonActionSubtleLeft(context = parent.context),
                behaviour = behaviour,
                noPadding = true,
            )

            // The cancel button uses the default centred style and leaves noPadding at the holder's
            // default.
            VIEW_TYPE_CANCEL_BUTTON -> TransactionDetailsViewHolder.ButtonViewHolder(
                view = ButtonActionDefaultCenter(context = parent.context),
                behaviour = behaviour,
            )

            // The contract note explainer is a text-styled view rather than a button, yet it goes
            // through ButtonViewHolder, so that holder accepts more than button views. It keeps
            // the holder's default noPadding.
            VIEW_TYPE_CONTRACT_NOTE_POPUP -> TransactionDetailsViewHolder.ButtonViewHolder(
                view = Text16SecondaryLeft(context = parent.context),
                behaviour = behaviour,
            )

            VIEW_TYPE_PROVIDED_BY_BADGE -> TransactionDetailsViewHolder.ProvidedByBadgeViewHolder(
                binding = ViewTransactionDetailsProvidedByBinding.inflate(
                    /* inflater = */ inflater,
                    /* parent = */ parent,
                    /* attachToParent = */ false,
                ),
            )

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: TransactionDetailsViewHolder, position: Int) {
        // The position indexes the same list that getItemViewType read, so the holder built for
        // that type always receives an item of the matching subtype.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is an expression with no else, so the compiler requires a branch for every subtype.
     * A new TransactionDetailsViewItem subtype needs a new constant here and a matching branch in
     * onCreateViewHolder, or holder creation throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is TransactionDetailsViewItem.OverviewCard -> VIEW_TYPE_TRANSACTION_OVERVIEW_CARD
            is TransactionDetailsViewItem.TransactionSummary -> VIEW_TYPE_TRANSACTION_SUMMARY
            is TransactionDetailsViewItem.EstimationDisclaimer -> VIEW_TYPE_TRANSACTION_ESTIMATION_DISCLAIMER
            is TransactionDetailsViewItem.WhatHappensOnWeekendsAndHolidaysButton -> VIEW_TYPE_WEEKEND_HOLIDAYS_BUTTON
            is TransactionDetailsViewItem.CancelButton -> VIEW_TYPE_CANCEL_BUTTON
            is TransactionDetailsViewItem.AmendOrderButton -> VIEW_TYPE_AMEND_ORDER_BUTTON
            is TransactionDetailsViewItem.ContractNoteButton -> VIEW_TYPE_CONTRACT_NOTE
            is TransactionDetailsViewItem.WhatIsAContractNoteButton -> VIEW_TYPE_CONTRACT_NOTE_POPUP
            is TransactionDetailsViewItem.ProvidedByBadge -> VIEW_TYPE_PROVIDED_BY_BADGE
        }

    /**
     * Combines the two holder behaviours, so the adapter takes a single object that can be handed
     * to both OverviewCardViewHolder and ButtonViewHolder.
     */
    interface Behaviour :
        TransactionDetailsViewHolder.OverviewCardViewHolder.Behaviour,
        TransactionDetailsViewHolder.ButtonViewHolder.Behaviour
}

/**
 * The values must stay distinct because RecyclerView pools holders by view type. Two kinds sharing
 * a value would let a holder built for one kind be rebound with an item of the other.
 */
private const val VIEW_TYPE_TRANSACTION_OVERVIEW_CARD = 1
private const val VIEW_TYPE_TRANSACTION_SUMMARY = 2
private const val VIEW_TYPE_TRANSACTION_ESTIMATION_DISCLAIMER = 3
private const val VIEW_TYPE_WEEKEND_HOLIDAYS_BUTTON = 4
private const val VIEW_TYPE_CANCEL_BUTTON = 5
private const val VIEW_TYPE_CONTRACT_NOTE = 6
private const val VIEW_TYPE_CONTRACT_NOTE_POPUP = 7
private const val VIEW_TYPE_AMEND_ORDER_BUTTON = 8
private const val VIEW_TYPE_PROVIDED_BY_BADGE = 9
