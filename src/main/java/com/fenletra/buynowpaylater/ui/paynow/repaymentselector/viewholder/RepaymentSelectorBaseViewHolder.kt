/*
 * Declares the common holder type the adapter works with, together with the factory that builds
 * the right concrete holder for each view type. The adapter calls newInstance from
 * onCreateViewHolder with the integer from getItemViewType, then calls bind with the item at that
 * position. Because the view type is chosen from the item's subtype, each subclass can cast the
 * item to the subtype its view type stands for.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorAccountBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorBackButtonBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorEmptyBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorExpandBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorHeaderBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorLoadMoreBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorPayBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSelectorRepaymentBinding
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.RepaymentSelectorBehaviour

/**
 *
 * Base view holder for Repayment Selector.
 *
 * @param root View.
 */
abstract class RepaymentSelectorBaseViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    /**
     *
     * Bind the data to RecyclerView.
     *
     * @param item Data item to be bound
     *
     */
    abstract fun bind(item: RepaymentSelectorViewItem)

    companion object {
        /**
         *
         * Initialise the view holder based on view type.
         *
         * @param parent ViewGroup that holds the root view.
         * @param viewType Constant indicating the view type.
         * @param behaviour Behaviour interface to customise the adapter.
         */
        fun newInstance(
            parent: ViewGroup,
            viewType: Int,
            behaviour: RepaymentSelectorBehaviour
        ): RepaymentSelectorBaseViewHolder {
            // The inflater is taken from the parent's context, so the inflated views use that
            // context's theme.
            val inflater = LayoutInflater.from(parent.context)

            // Each binding is inflated with attachToParent set to false, because RecyclerView
            // attaches holder views itself. The header, account and empty holders take no
            // behaviour; the other five receive the same RepaymentSelectorBehaviour, so that one
            // type must fit each of their callback parameter types. A viewType with no branch,
            // such as 8, throws IllegalArgumentException.
            return when (viewType) {
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_HEADER -> {
                    RepaymentSelectorHeaderViewHolder(BuyNowPayLaterViewItemSelectorHeaderBinding.inflate(inflater, parent, false))
                }
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_REPAYMENT -> {
                    RepaymentSelectorViewHolder(BuyNowPayLaterViewItemSelectorRepaymentBinding.inflate(inflater, parent, false),
                        behaviour)
                }
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_LOAD_MORE -> {
                    RepaymentSelectorLoadMoreViewHolder(BuyNowPayLaterViewItemSelectorLoadMoreBinding.inflate(inflater, parent, false),
                        behaviour)
                }
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_ACCOUNT -> {
                    RepaymentSelectorAccountViewHolder(BuyNowPayLaterViewItemSelectorAccountBinding.inflate(inflater, parent, false))
                }
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_PAY_BUTTON -> {
                    RepaymentSelectorPayViewHolder(BuyNowPayLaterViewItemSelectorPayBinding.inflate(inflater, parent, false), behaviour)
                }
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_EMPTY_REPAYMENT -> {
                    RepaymentSelectorEmptyViewHolder(BuyNowPayLaterViewItemSelectorEmptyBinding.inflate(inflater, parent, false))
                }
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_BACK_BUTTON -> {
                    RepaymentSelectorBackButtonViewHolder(BuyNowPayLaterViewItemSelectorBackButtonBinding.inflate(inflater, parent, false),
                        behaviour)
                }
                RepaymentSelectorAdapter.ITEM_VIEW_TYPE_EXPAND -> {
                    RepaymentSelectorExpandViewHolder(BuyNowPayLaterViewItemSelectorExpandBinding.inflate(inflater, parent, false),
                        behaviour)
                }
                else -> throw IllegalArgumentException("Invalid View Type [$viewType]")
            }
        }
    }
}
