/*
 * Feeds a RecyclerView from a list of ViewItem rows. Each item's ViewType ordinal is reported as
 * its view type, onCreateViewHolder maps that ordinal back to a holder built on the matching
 * binding, and onBindViewHolder passes the item and its position to that holder's bind. Content
 * changes only through assignment of viewItems, whose setter sends position-based notices. Account
 * selection and footer clicks reach the owner through the two constructor callbacks.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemAccountsHeaderShimmerBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemCantSeeYourAccountBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemFooterShimmerBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemListSettlementAccountsBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemListShimmerBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemSettlementAccountHeaderBinding

/**
 * onAccountSelected is passed only to account holders and onFooterItemClick only to footer
 * holders; the header and shimmer holders receive no callback.
 */
internal class SettlementAccountsAdapter(
      private val onAccountSelected: (AccountViewItem, Int) -> Unit,
      private val onFooterItemClick: (SettlementAccountLinksHolder) -> Unit
) : RecyclerView.Adapter<SettlementAccountsViewHolder>() {

    /**
     * Changes are notified by position only: rows past the new size are removed, or rows past the
     * old size are inserted, then every row is rebound. Going from 5 items to 3 removes positions
     * 3-4 (count 2), then changes 0-2; going from 3 to 5 inserts positions 3-4, then changes 0-4.
     */
    var viewItems: List<ViewItem> = emptyList()
        set(value) {
            // Computed on every assignment but read only when the list shrinks; when it grows, the
            // count is negative and unused.
            val removeRangeStart = value.size
            val removeRangeCount = field.size - removeRangeStart

            // A growing list has its extra rows notified as inserted, so the counts stay in step.
            if (value.size < field.size) {
                notifyItemRangeRemoved(removeRangeStart, removeRangeCount)
            } else if (value.size > field.size) {
                notifyItemRangeInserted(field.size, value.size - field.size)
            }

            // Replaced only after the size notices, because both branches read field.size as the
            // old length.
            field = value
            // refresh every item in the new list, since any of them may have changed
            notifyItemRangeChanged(0, value.size)
        }

    /**
     * The holder gets the position as well as the item, so position must lie within the current
     * viewItems.
     */
    override fun onBindViewHolder(holder: SettlementAccountsViewHolder, position: Int) =
          holder.bind(viewItems[position], position)

    /**
     * Every layout is inflated against parent with attachToRoot false, because RecyclerView
     * attaches the view itself. LIST_SHIMMER, and any ordinal not matched above, falls to the else
     * branch and gets a ListShimmerViewHolder.
     */
    override fun onCreateViewHolder(
          parent: ViewGroup,
          viewType: Int
    ): SettlementAccountsViewHolder = when (viewType) {
        ViewType.ACCOUNT.ordinal -> AccountsViewHolder(
              viewBinding = ItemListSettlementAccountsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
              ),
              onSelected = onAccountSelected
        )
        ViewType.FOOTER.ordinal -> FooterAccountViewHolder(
              viewBinding = ItemCantSeeYourAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
              ),
              onClick = onFooterItemClick
        )
        ViewType.HEADER.ordinal -> HeaderAccountViewHolder(
              viewBinding = ItemSettlementAccountHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
              )
        )
        ViewType.HEADER_SHIMMER.ordinal -> HeaderShimmerViewHolder(
              viewBinding = ItemAccountsHeaderShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
              )
        )
        ViewType.FOOTER_SHIMMER.ordinal -> FooterShimmerViewHolder(
              viewBinding = ItemFooterShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
              )
        )
        else -> ListShimmerViewHolder(
              viewBinding = ItemListShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
              )
        )
    }

    /**
     * An empty list gives zero rows; assigning an empty list then reports a changed range of count
     * zero.
     */
    override fun getItemCount(): Int = viewItems.size

    /**
     * The same ordinal is matched back in onCreateViewHolder, so the two methods must agree on the
     * enum constants they handle.
     */
    override fun getItemViewType(position: Int): Int = viewItems[position].viewType.ordinal
}
