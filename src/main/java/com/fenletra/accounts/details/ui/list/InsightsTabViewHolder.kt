/*
 * Shows a two-tab bar, transactions and insights, and forwards tab selections to the optional
 * Behaviour. The tabs and the listener are added on the first bind only, guarded by hasAddedTabs,
 * so binding a reused holder again does not duplicate them.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R.string
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemInsightsTabBinding
import com.google.android.material.tabs.TabLayout

private const val TRANSACTIONS_TAB_POSITION = 0

private const val INSIGHTS_TAB_POSITION = 1

class InsightsTabViewHolder(
    val viewBinding: ViewItemInsightsTabBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root), TabLayout.OnTabSelectedListener {
    interface Behaviour {
        fun onTransactionsTabClicked()
        fun onInsightsTabClicked()
    }

    /**
     * Once true it stays true for the life of this holder, since the tabs remain in the layout.
     */
    private var hasAddedTabs = false

    override fun bind(item: AccountDetailListItem) {
        if (!hasAddedTabs) {
            with(viewBinding.tabLayout) {
                addTab(newTab().setText(string.transactions_tab), TRANSACTIONS_TAB_POSITION)
                addTab(newTab().setText(string.insights_tab), INSIGHTS_TAB_POSITION)
                // Registered after both tabs exist; the holder itself is the listener, so
                // onTabSelected below receives the events.
                addOnTabSelectedListener(this@InsightsTabViewHolder)
            }
        }
        hasAddedTabs = true
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or a position other than 0 or 1 is ignored; tapping the already selected tab
        // goes to onTabReselected, which does nothing.
        when (tab?.position) {
            TRANSACTIONS_TAB_POSITION -> behaviour?.onTransactionsTabClicked()
            INSIGHTS_TAB_POSITION -> behaviour?.onInsightsTabClicked()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Empty implementation
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Empty implementation
    }

}
