/*
 * Shows a mixed RecyclerView list of biller rows, headers, separators, empty-state messages and an
 * action button. setData stores the items and an UpdateMode, then redraws everything.
 * getItemViewType maps each item's class to a BillerListViewType ordinal, and onCreateViewHolder
 * turns that ordinal back into the matching holder and layout. onBindViewHolder passes the item,
 * mode and Behaviour to the holder's populate. Biller rows and the action button report taps back
 * through Behaviour, while the billTinderSummaryFlow flag only changes the header text.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.extensions.displayName
import com.fenletra.billsense.ui.common.extensions.isManualBill
import com.fenletra.billsense.ui.common.utils.getPredictedAmountWithFrequency
import com.fenletra.billsense.ui.common.utils.getUncertainBillAmountWithFrequency
import com.fenletra.billsense.ui.databinding.ListItemBillerBinding
import com.fenletra.billsense.ui.databinding.ListItemBillerFooterBinding
import com.fenletra.billsense.ui.databinding.ListItemBillerHeaderBinding
import com.fenletra.billsense.ui.databinding.ListItemBillerSaveBinding
import com.fenletra.billsense.ui.databinding.ListItemBillerSeparatorBinding
import com.fenletra.billsense.ui.editbill.view.UpdateMode

/**
 * behaviour receives row and button taps. billTinderSummaryFlow is fixed for the adapter's
 * lifetime and picks which text the header row shows.
 */
class BillerListAdapter(val behaviour: Behaviour, private val billTinderSummaryFlow: Boolean) :
    RecyclerView.Adapter<BillerListAdapter.BaseViewHolder>() {

    /**
     * Callbacks to the host. onBillerSelected fires with the row's item on a tap anywhere on a
     * regular or irregular biller row. onDoneClicked fires from the action button, which only gets
     * a listener outside BULK mode.
     */
    interface Behaviour {
        fun onBillerSelected(billerListItem: BillerListItem)
        fun onDoneClicked()
    }

    /**
     * setData replaces both fields together; until its first call the list is empty and the mode
     * is SINGLE.
     */
    private var billerListItems: List<BillerListItem> = emptyList()
    private var updateMode: UpdateMode = UpdateMode.SINGLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Finds the enum entry whose ordinal equals viewType. first throws if nothing matches,
        // which cannot happen for values that getItemViewType produces. The when must cover every
        // entry, so a new BillerListViewType will not compile until it gets a branch here.
        return BillerListViewType.values().first { it.ordinal == viewType }.let {
            when (it) {
                BillerListViewType.BILLERS_HEADER ->
                    BillerListHeaderViewHolder(ListItemBillerHeaderBinding.inflate(inflater, parent, false))
                BillerListViewType.SEPARATOR_ITEM ->
                    BillerSeparatorViewHolder(ListItemBillerSeparatorBinding.inflate(inflater, parent, false))
                BillerListViewType.REGULAR_BILLER_ITEM ->
                    RegularBillersItemHolder(ListItemBillerBinding.inflate(inflater, parent, false))
                BillerListViewType.IRREGULAR_BILLER_ITEM ->
                    IrregularBillersItemHolder(ListItemBillerBinding.inflate(inflater, parent, false))
                BillerListViewType.ACTION_ITEM ->
                    ActionItemHolder(ListItemBillerSaveBinding.inflate(inflater, parent, false))
                BillerListViewType.BILLERS_FOOTER ->
                    BillerFooterViewHolder(ListItemBillerFooterBinding.inflate(inflater, parent, false))
                // Both empty-state rows reuse the header layout and only change its text and hide
                // its bottom divider.
                BillerListViewType.NO_BILLERS_FOUND_ITEM ->
                    NoBillersFoundItemHolder(ListItemBillerHeaderBinding.inflate(inflater, parent, false))
                BillerListViewType.ALL_BILLERS_REMOVED_ITEM ->
                    AllBillersRemovedItemHolder(ListItemBillerHeaderBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun getItemCount(): Int = billerListItems.size

    override fun getItemViewType(position: Int): Int {
        // Any item not matched by the branches above falls to else and is drawn with the
        // no-billers layout, so a new item class needs its own branch here.
        return when (billerListItems[position]) {
            is RegularBillerListItem -> BillerListViewType.REGULAR_BILLER_ITEM.ordinal
            is IrregularBillerListItem -> BillerListViewType.IRREGULAR_BILLER_ITEM.ordinal
            is SeparatorItem -> BillerListViewType.SEPARATOR_ITEM.ordinal
            is BillerListActionItem -> BillerListViewType.ACTION_ITEM.ordinal
            is BillerListHeader -> BillerListViewType.BILLERS_HEADER.ordinal
            is BillerListFooter -> BillerListViewType.BILLERS_FOOTER.ordinal
            is AllBillersRemovedItem -> BillerListViewType.ALL_BILLERS_REMOVED_ITEM.ordinal
            else -> BillerListViewType.NO_BILLERS_FOUND_ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The adapter's non-null behaviour is passed even though populate accepts null. The
        // current updateMode goes to every row, though only the action row reads it.
        holder.populate(billerListItems[position], position, updateMode, behaviour)
    }

    /**
     * Keeps the given list reference and mode, then notifyDataSetChanged rebinds every visible row
     * without per-item diffing. Because of this, a changed mode reaches the action button even
     * when the items stay the same.
     */
    fun setData(billerListItems: List<BillerListItem>, updateMode: UpdateMode) {
        this.billerListItems = billerListItems
        this.updateMode = updateMode
        notifyDataSetChanged()
    }

    /**
     * View Holders
     */

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each implementation first checks the item's class and does nothing when it is not its
         * own row kind. None of the holders in this adapter read position.
         */
        abstract fun populate(item: BillerListItem, position: Int, updateMode: UpdateMode, behaviour: Behaviour?)
    }

    inner class BillerListHeaderViewHolder(private val viewBinding: ListItemBillerHeaderBinding) :
        BaseViewHolder(viewBinding.root) {

        /**
         * In the billTinderSummaryFlow case, the plain title is hidden and the prediction header
         * shows the revised text; otherwise only the plain title's text is set.
         */
        override fun populate(item: BillerListItem, position: Int, updateMode: UpdateMode, behaviour: Behaviour?) {
            if (item is BillerListHeader) {
                viewBinding.apply {
                    if (billTinderSummaryFlow) {
                        textView.visibility = View.GONE
                        predictionHeader.visibility = View.VISIBLE
                        predictionHeader.text = itemView.context.getString(R.string.biller_list_header_revised)
                    } else {
                        textView.text = itemView.context.getString(R.string.biller_list_header)
                    }
                }
            }
        }
    }

    class BillerFooterViewHolder(private val viewBinding: ListItemBillerFooterBinding) :
        BaseViewHolder(viewBinding.root) {
        override fun populate(item: BillerListItem, position: Int, updateMode: UpdateMode, behaviour: Behaviour?) {
            // Nothing to do
        }
    }

    class BillerSeparatorViewHolder(private val viewBinding: ListItemBillerSeparatorBinding) :
        BaseViewHolder(viewBinding.root) {
        override fun populate(item: BillerListItem, position: Int, updateMode: UpdateMode, behaviour: Behaviour?) {
            // Nothing to do here, no data to bind.
        }
    }

    inner class RegularBillersItemHolder(private val viewBinding: ListItemBillerBinding) :
        BaseViewHolder(viewBinding.root) {

        /**
         * Read once from the freshly inflated layout, before any bind can zero it. This lets a
         * recycled row that was last restore the original start margin.
         */
        private val separatorMarginStart =
            (viewBinding.viewSeparator.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart ?: 0

        override fun populate(item: BillerListItem, position: Int, updateMode: UpdateMode, behaviour: Behaviour?) {
            if (item is RegularBillerListItem) {
                viewBinding.apply {
                    billName.text = item.biller.displayName
                    billInfo.text = getPredictedAmountWithFrequency(
                        item.biller.minAmount,
                        item.biller.maxAmount,
                        item.biller.frequency,
                        itemView.context
                    )
                    // INVISIBLE hides the info icon but keeps its space in the row layout.
                    imageInfo.visibility = View.INVISIBLE

                    // The last row's separator runs full width by dropping its start margin.
                    // Other rows get back the start margin the layout gave the separator.
                    if (item.isLast) {
                        // Editing the params object alone does not relayout the separator;
                        // assigning it back to layoutParams makes the new margin take effect.
                        val params = viewSeparator.layoutParams as? ConstraintLayout.LayoutParams
                        params?.marginStart = 0
                        viewSeparator.layoutParams = params
                    } else {
                        (viewSeparator.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                            it.marginStart = separatorMarginStart
                            viewSeparator.layoutParams = it
                        }
                    }

                    // isManualBill supplies a visibility value that is assigned directly.
                    manualBillIndicator.visibility = item.biller.isManualBill

                }.also {
                    // The listener is set on every bind, replacing the one from the holder's
                    // previous item, so a recycled row reports its current item.
                    itemView.setOnClickListener { behaviour?.onBillerSelected(item) }
                }
            }
        }
    }

    inner class IrregularBillersItemHolder(private val viewBinding: ListItemBillerBinding) :
        BaseViewHolder(viewBinding.root) {

        override fun populate(item: BillerListItem, position: Int, updateMode: UpdateMode, behaviour: Behaviour?) {
            // Irregular rows show the average amount with the calculated frequency, an alert icon
            // and the frequency check view, while regular rows show the min-to-max predicted
            // range.
            if (item is IrregularBillerListItem) {
                viewBinding.apply {
                    billName.text = item.biller.displayName
                    imageInfo.visibility = View.VISIBLE
                    billInfo.text = getUncertainBillAmountWithFrequency(
                        item.biller.averageAmount,
                        item.biller.calculatedFrequency,
                        itemView.context
                    )
                    imageInfo.setImageResource(com.fenletra.honeycomb.R.drawable.icon_message_alert16)
                    checkFrequency.visibility = View.VISIBLE
                    // Only the last row hides its separator; other rows show it.
                    if (item.isLast) {
                        // Both branches set the visibility because a holder may be recycled from a
                        // last row to a middle one.
                        viewSeparator.visibility = View.GONE
                    } else {
                        viewSeparator.visibility = View.VISIBLE
                    }
                }.also {
                    itemView.setOnClickListener { behaviour?.onBillerSelected(item) }
                }
            }
        }
    }

    inner class ActionItemHolder(private val viewBinding: ListItemBillerSaveBinding) :
        BaseViewHolder(viewBinding.root) {
        override fun populate(item: BillerListItem, position: Int, updateMode: UpdateMode, behaviour: Behaviour?) {
            if (item is BillerListActionItem) {
                // In bulk mode the action button is hidden; in other modes it is shown.
                if (updateMode == UpdateMode.BULK) {
                    viewBinding.actionButton.visibility = View.GONE
                } else {
                    viewBinding.actionButton.visibility = View.VISIBLE
                    // The listener is only attached when the button is shown; in BULK mode the
                    // hidden button keeps whatever listener an earlier bind set.
                    viewBinding.actionButton.setOnClickListener { behaviour?.onDoneClicked() }
                }
            }
        }
    }

    /**
     * Shows the no-billers message in the header layout with its bottom divider hidden.
     */
    inner class NoBillersFoundItemHolder(
        private val viewBinding: ListItemBillerHeaderBinding
    ) : BaseViewHolder(viewBinding.root) {
        override fun populate(
            item: BillerListItem,
            position: Int,
            updateMode: UpdateMode,
            behaviour: Behaviour?
        ) {
            if (item is NoBillersFoundItem) {
                viewBinding.apply {
                    textView.text = itemView.context.getString(R.string.biller_list_no_billers)
                    dividerBottom.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reuses the header layout in the same way as NoBillersFoundItemHolder, but with the
     * all-billers-removed message.
     */
    inner class AllBillersRemovedItemHolder(
        private val viewBinding: ListItemBillerHeaderBinding
    ) : BaseViewHolder(viewBinding.root) {
        override fun populate(
            item: BillerListItem,
            position: Int,
            updateMode: UpdateMode,
            behaviour: Behaviour?
        ) {
            if (item is AllBillersRemovedItem) {
                viewBinding.apply {
                    textView.text = itemView.context.getString(R.string.biller_list_all_billers_removed)
                    dividerBottom.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A plain holder that makes its whole view report the given item to the adapter's behaviour
     * when tapped.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(billerListItem: BillerListItem) {
            view.setOnClickListener {
                behaviour.onBillerSelected(billerListItem)
            }
        }
    }
}
