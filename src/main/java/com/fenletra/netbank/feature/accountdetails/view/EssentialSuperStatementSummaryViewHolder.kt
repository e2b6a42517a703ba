/*
 * Shows an essential super statement summary: a fixed header and disclaimer, the last statement
 * issue date, and a view-statement action. The date comes from the model's statement details and
 * falls back to a "not available" text when it is missing or cannot be formatted.
 */
package com.fenletra.netbank.feature.accountdetails.view

import androidx.core.content.ContextCompat
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryEssentialSuperBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.EssentialSuperStatementSummaryListItem
import timber.log.Timber

/**
 * View holder for essential super statement summary.
 */
class EssentialSuperStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummaryEssentialSuperBinding,
    private val listener: StatementAdapter.StatementSummaryCallback
) : BaseStatementSummaryViewHolder<EssentialSuperStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: EssentialSuperStatementSummaryListItem) {

        viewBinding.statementHeader.setText(R.string.statement_list_view_title)
        viewBinding.statementDisclaimer.setText(R.string.essential_super_statement_next_update)

        // Both branches below overwrite this starting value.
        var lastStatementDueDate = ""
        if (model.statementDetails.statementIssueDate.isEmpty()) {
            lastStatementDueDate = getString(R.string.statement_info_issue_date_not_available)
        } else {
            // DateFormatter.toDisplayString returns "" when it cannot format the date. That case
            // is logged as a warning and shows the same fallback text as a missing date.
            lastStatementDueDate = DateFormatter.toDisplayString(model.statementDetails.statementIssueDate)

            if (lastStatementDueDate == "") {
                Timber.w( "Parsing lastStatementDate failed")
                lastStatementDueDate = getString(R.string.statement_info_issue_date_not_available)
            }
        }

        // lastStatement is an included item layout. Its amount field holds the date and its label
        // names it as the last statement.
        viewBinding.lastStatement.balanceItemAmount.text = lastStatementDueDate
        viewBinding.lastStatement.balanceItemAmount.setTextColor(ContextCompat.getColor(itemView.context, com.fenletra.honeycomb.R.color.text))
        viewBinding.lastStatement.balanceItemLabel.setText(R.string.statement_info_last_statement)
        viewBinding.viewStatement.setOnClickListener {
            listener.onViewStatement()
        }
    }
}
