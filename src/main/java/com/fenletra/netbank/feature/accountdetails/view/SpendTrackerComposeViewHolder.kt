/*
 * Shows the spend tracker tile by setting the binding root's content to SpendTrackerSummaryTile
 * with the item's spendTrackerModel. Each bind replaces that content, so a recycled holder shows
 * only the latest item.
 */
package com.fenletra.netbank.feature.accountdetails.view

import com.fenletra.managecreditcard.statements.ui.view.widgets.SpendTrackerSummaryTile
import com.fenletra.netbank.databinding.ViewHolderStatementSummarySpendTrackerBinding
import com.fenletra.netbank.feature.accountdetails.model.SpendTrackerStatementSummaryListItem

internal class SpendTrackerComposeViewHolder(
    private val viewBinding: ViewHolderStatementSummarySpendTrackerBinding
) : BaseStatementSummaryViewHolder<SpendTrackerStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: SpendTrackerStatementSummaryListItem) {
        viewBinding.root.setContent {
            SpendTrackerSummaryTile(model.spendTrackerModel)
        }
    }
}
