/*
 * Binds the empty-state row of the category summary list by choosing one of two children of a view
 * switcher. Investing empty items and investment go-to-hub items show the investment child and
 * wire its link to this holder's Behaviour callback, while every other item shows the generic
 * child.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryEmptyItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryInvestmentGoToHubItem
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

class CategoryEmptyItemHolder(
    private val binding: ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding
) : MySpendViewHolder<CategoryBaseItem, MySpendViewHolder.Behaviour>(binding.root) {

    interface Behaviour : MySpendViewHolder.Behaviour {

        fun onReviewTransactionsClicked()
    }

    override fun bind(item: CategoryBaseItem) {
        // The investment child is shown for an empty item whose category type is investing, or for
        // any CategoryInvestmentGoToHubItem; an empty item of any other type falls to the generic
        // child.
        if ((item is CategoryEmptyItem && item.categoryType.isInvesting()) ||
            (item is CategoryInvestmentGoToHubItem)
        ) {
            binding.emptyStateSwitcher.displayedChild = INVESTMENT_VIEW_INDEX
            // Because of the as? cast, the click does nothing when behaviour is null or doesn't
            // implement this holder's Behaviour.
            binding.spendingDeeplink.setOnClickListener {
                (behaviour as? Behaviour)?.onReviewTransactionsClicked()
            }
        } else {
            binding.emptyStateSwitcher.displayedChild = GENERIC_VIEW_INDEX
        }
    }
}

/**
 * These indices pick children of emptyStateSwitcher by position, so they must follow the order of
 * its children in the layout.
 */
private const val GENERIC_VIEW_INDEX = 0
private const val INVESTMENT_VIEW_INDEX = 1
