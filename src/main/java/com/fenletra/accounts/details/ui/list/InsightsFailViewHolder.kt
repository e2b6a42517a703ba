/*
 * Holds the insights failure row; the binding supplies only the root view, and bind sets nothing,
 * so the layout shows as inflated.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.ViewItemInsightsFailBinding

class InsightsFailViewHolder(viewBinding: ViewItemInsightsFailBinding) :
    AccountDetailsItemViewHolder(viewBinding.root) {
    override fun bind(item: AccountDetailListItem) {
        // Empty implementation
    }
}
