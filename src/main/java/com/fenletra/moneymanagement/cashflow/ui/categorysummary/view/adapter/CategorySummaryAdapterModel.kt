/*
 * Maps each CategoryBaseItem subtype to one of three integer view types and builds the matching
 * view holder by inflating its binding into the parent. The two overrides share the private
 * constants, so any type that itemToViewType returns is a key that getViewHolder switches on.
 * shouldDisplayCategorySpend is fixed at construction and only picks between two header layouts.
 * Every other view type ignores it.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryEmptyItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryHeaderItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryInvestmentGoToHubItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder.CategoryEmptyItemHolder
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder.CategoryHeaderItemHolder
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder.CategoryHeaderRedesignItemHolder
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder.CategoryTransactionsItemHolder
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategorySummaryHeaderBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategorySummaryHeaderRedesignBinding
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategorySummaryTransactionBinding
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.AbstractAdapterModel
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

internal class CategorySummaryAdapterModel(
    private val shouldDisplayCategorySpend: Boolean
) : AbstractAdapterModel<CategoryBaseItem>() {

    /**
     * The when has no else branch, so it compiles only while every CategoryBaseItem subtype is
     * matched. A new subtype must be mapped here before the code builds.
     */
    override fun itemToViewType(item: CategoryBaseItem) =
        when (item) {
            is CategoryHeaderItem -> {
                VIEW_TYPE_CATEGORY_SUMMARY_HEADER
            }
            is CategoryTransactionsItem -> {
                VIEW_TYPE_CATEGORY_SUMMARY_TRANSACTIONS
            }
            is CategoryEmptyItem, is CategoryInvestmentGoToHubItem -> {
                VIEW_TYPE_CATEGORY_SUMMARY_EMPTY_STATE
            }
        }

    override fun getViewHolder(
        viewType: Int,
        parent: ViewGroup,
        behaviour: MySpendViewHolder.Behaviour
    ): MySpendViewHolder<*, MySpendViewHolder.Behaviour>? {
        // The inflater comes from the parent's context, so the inflated layouts take on the
        // parent's theme.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CATEGORY_SUMMARY_HEADER -> {
                // With the flag true, a header item (type 0) gets the redesign binding, and with
                // it false the older header binding. Both layouts sit under the same view type,
                // and one model never mixes them.
                if (shouldDisplayCategorySpend) {
                    CategoryHeaderRedesignItemHolder(
                        ViewHolderMyspendCategorySummaryHeaderRedesignBinding
                            .inflate(inflater, parent, false)
                    )
                } else {
                    CategoryHeaderItemHolder(ViewHolderMyspendCategorySummaryHeaderBinding
                        .inflate(inflater, parent, false))
                }
            }
            VIEW_TYPE_CATEGORY_SUMMARY_TRANSACTIONS -> {
                // Passing false to inflate leaves the view unattached, and the parent only
                // supplies layout parameters.
                CategoryTransactionsItemHolder(
                    ViewHolderMyspendCategorySummaryTransactionBinding
                        .inflate(inflater, parent, false)
                )
            }
            VIEW_TYPE_CATEGORY_SUMMARY_EMPTY_STATE -> {
                CategoryEmptyItemHolder(
                    ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding
                        .inflate(inflater, parent, false)
                )
            }
            else -> null
        }?.apply {
            // The safe call skips unknown view types and returns null with nothing attached. Each
            // holder that is created gets the behaviour before it is returned.
            attach(behaviour)
        }
    }

    /**
     * The values only need to be distinct within this model.
     */
    private companion object {
        const val VIEW_TYPE_CATEGORY_SUMMARY_HEADER: Int = 0
        const val VIEW_TYPE_CATEGORY_SUMMARY_TRANSACTIONS: Int = 1
        const val VIEW_TYPE_CATEGORY_SUMMARY_EMPTY_STATE: Int = 2
    }
}
