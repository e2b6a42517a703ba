/*
 * Feeds a RecyclerView with monthly summary rows, each paired with a month position. The data
 * setter replaces the whole list and notifies removal and reinsertion of every row.
 * getItemViewType maps each item's sealed subtype to a view type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to the matching holder. The
 * lambda passed to c.C by an amount row calls the item's own behaviour with the month position.
 * The lambda from an uncategorised credit row calls the adapter-wide Behaviour with the item's
 * date, and does nothing while that field is null.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendSummaryAmountItemBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendSummaryUncategorisedCreditItemBinding
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetailsListItem
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetailsListItem.CategoryTypeItem
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetailsListItem.InvestingItem
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummaryDetailsListItem.UncategorisedCreditItem
import com.fenletra.moneymanagement.cashflow.ui.utils.orZero
import com.fenletra.netbank.business.Format

internal class MonthlySummaryDetailsListAdapter :
    RecyclerView.Adapter<MonthlySummaryDetailsListAdapter.ViewHolder>() {

    /**
     * Each entry pairs a list item with the month position handed to its row, and an entry's index
     * here is its adapter position.
     */
    var data: List<Pair<MonthlySummaryDetailsListItem, Int>> = listOf()

        set(value) {
            // Removal is reported against the old size before assigning and insertion against the
            // new size after it, so RecyclerView's counts stay consistent. For example, going from
            // 3 to 5 items reports removal of positions 0 to 2, then insertion of 0 to 4, so every
            // row is rebound even if unchanged.
            notifyItemRangeRemoved(0, field.size)
            field = value
            notifyItemRangeInserted(0, field.size)
        }

    /**
     * Read only by uncategorised credit rows; amount rows use each item's own behaviour instead.
     */
    var behaviour: Behaviour? =
        null

    /**
     * Binds only when the holder type matches the item subtype; otherwise the row is left as it
     * was.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val monthPosition: Int =
            data[position].second

        // Using when as an expression, through the trailing let, makes the compiler require a
        // branch for every sealed subtype.
        when (val item: MonthlySummaryDetailsListItem = data[position].first) {
            is CategoryTypeItem ->
                if (holder is AmountItemViewHolder) {
                    holder.bind(
                        item,
                        monthPosition,
                    )
                } else Unit

            is UncategorisedCreditItem ->
                if (holder is UncategorisedCreditItemViewHolder) {
                    holder.bind(item)
                } else Unit
        }.let {
            /* no op */
        }
    }

    /**
     * Unknown view types throw, so a new item subtype needs a constant, a branch here and one in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).let {
            when (viewType) {
                // Bindings are inflated with attachToParent false because RecyclerView attaches
                // the row itself.
                AMOUNT_VIEW_TYPE ->
                    AmountItemViewHolder(
                        ViewHolderMyspendSummaryAmountItemBinding.inflate(
                            it,
                            parent,
                            false,
                        )
                    )

                UNCATEGORISED_CREDIT_VIEW_TYPE ->
                    UncategorisedCreditItemViewHolder(
                        ViewHolderMyspendSummaryUncategorisedCreditItemBinding.inflate(
                            it,
                            parent,
                            false,
                        )
                    )

                else ->
                    throw IllegalArgumentException("viewType $viewType not implemented")
            }
        }

    override fun getItemCount(): Int =
        data.size

    override fun getItemViewType(position: Int): Int =
        when (data[position].first) {
            is CategoryTypeItem -> AMOUNT_VIEW_TYPE

            is UncategorisedCreditItem -> UNCATEGORISED_CREDIT_VIEW_TYPE
        }

    /**
     * Sealed, so the holder checks in onBindViewHolder cover a closed set of row types.
     */
    internal sealed class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * Row showing a category's title, icon and amount, built from a CategoryTypeItem.
     */
    private inner class AmountItemViewHolder(val binding: ViewHolderMyspendSummaryAmountItemBinding) :
        ViewHolder(binding.root) {
        init {
            // Set once per holder in init rather than in bind, so the delegate stays on the view
            // when it is recycled. It adds a labelled click action to the row's accessibility
            // node.
            binding.root.accessibilityDelegate =
                object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        // Calling super first keeps the default node info before the custom action
                        // is added.
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.addAction(
                            AccessibilityNodeInfo.AccessibilityAction(
                                AccessibilityNodeInfo.ACTION_CLICK,
                                binding.root.resources.getString(R.string.cashflow_monthly_summary_accessibility_click_action),
                            ),
                        )
                    }
                }
        }

        fun bind(
            item: CategoryTypeItem,
            monthPosition: Int,
        ) {
            binding.root.apply {
                // The tag is cleared when tagRes is absent, so a recycled view does not keep the
                // tag from a previous item.
                tag = item.tagRes?.let {
                    resources.getString(it)
                }

                // The lambda passes this row's month position to the item's behaviour function.
                c.C(this) {
                    item.behaviour.invoke(monthPosition)
                }
            }

            binding.run {
                summaryName.text =
                    root.resources.getString(item.titleId)

                // VectorDrawableCompat.create returns null if the resource cannot be loaded, in
                // which case the background is cleared.
                detailsIcon.background =
                    VectorDrawableCompat.create(
                        root.resources,
                        item.imageId,
                        null,
                    )

                // A null amount is shown as zero through orZero.
                summaryAmount.text =
                    item
                        .amount
                        .orZero()
                        .let(
                            Format::formatCurrency,
                        )

                // The spoken description is built from the same zero-defaulted amount as the
                // visible text, so the two cannot disagree.
                summaryAmount.contentDescription =
                    item
                        .amount
                        .orZero()
                        .let(
                            Format::formatCurrencyForContentDescription,
                        )

                // The divider is hidden for an investing item and shown again for any other item,
                // so a recycled view does not keep it hidden.
                if (item is InvestingItem) {
                    itemDivider.visibility = View.GONE
                } else {
                    itemDivider.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Row showing how many credits have no category, built from an UncategorisedCreditItem.
     */
    private inner class UncategorisedCreditItemViewHolder(val binding: ViewHolderMyspendSummaryUncategorisedCreditItemBinding) :
        ViewHolder(binding.root) {
        fun bind(uncategorisedCreditItem: UncategorisedCreditItem) {
            binding.root.apply {
                // The lambda forwards the item's date to the adapter-wide behaviour.
                c.C(this) {
                    behaviour?.onClickOnUncategorisedCreditItem(uncategorisedCreditItem.date)
                }
            }

            binding.apply {
                // The count is passed both to choose the plural form and as the format argument,
                // so a count of 1 selects the singular string and fills in 1.
                title.text = root.context.resources.getQuantityString(
                    R.plurals.myspend_monthly_summary_uncategorised_credits_title,
                    uncategorisedCreditItem.uncategorisedCreditsItem.count,
                    uncategorisedCreditItem.uncategorisedCreditsItem.count
                )
                // The spoken text uses its own plural resource with the same count, so screen
                // readers get wording separate from the visible title.
                title.contentDescription = root.context.resources.getQuantityString(
                    R.plurals.myspend_monthly_summary_uncategorised_credits_content_description,
                    uncategorisedCreditItem.uncategorisedCreditsItem.count,
                    uncategorisedCreditItem.uncategorisedCreditsItem.count
                )
            }
        }
    }

    /**
     * Listener held in the adapter's behaviour field; uncategorised credit rows call
     * onClickOnUncategorisedCreditItem on it with the item's date.
     */
    internal interface Behaviour {


        /**
         * Click action on Investing item.
         *
         * @param monthPosition The item's position to be passed into the callback function.
         */
        fun onClickOnInvestingItem(
            monthPosition: Int,
        )

        /**
         * Click action on Income item.
         *
         * @param monthPosition The item's position to be passed into the callback function.
         */
        fun onClickOnIncomeItem(
            monthPosition: Int,
        )

        /**
         * Click action on Spend item.
         *
         * @param monthPosition The item's position to be passed into the callback function.
         */
        fun onClickOnSpendItem(
            monthPosition: Int,
        )

        /**
         * Click action on Uncategorised Credit item.
         */
        fun onClickOnUncategorisedCreditItem(
            startDate: String,
        )
    }
}
