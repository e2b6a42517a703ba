/*
 * Binds the basic statement summary row: fixed header and disclaimer texts, the last statement
 * date or a not-available message, an optional delivery preference, and a View statement click
 * that calls the adapter's StatementSummaryCallback.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryBasicBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.BasicStatementSummaryListItem
import timber.log.Timber

class BasicStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummaryBasicBinding,
    private val listener: StatementAdapter.StatementSummaryCallback
) : BaseStatementSummaryViewHolder<BasicStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: BasicStatementSummaryListItem) {
        viewBinding.statementHeader.setText(R.string.statement_list_view_title)
        viewBinding.statementDisclaimer.setText(R.string.next_update)

        // An empty date, or one that DateFormatter turns into an empty string (logged as a parse
        // failure), both show statement_info_issue_date_not_available.
        val date = if (TextUtils.isEmpty(model.statementDetails.date)) {
            getString(R.string.statement_info_issue_date_not_available)
        } else {
            val displayDate = DateFormatter.toDisplayString(model.statementDetails.date)
            if (displayDate == "") {
                Timber.w("Parsing lastStatementDate failed")
                getString(R.string.statement_info_issue_date_not_available)
            } else {
                displayDate
            }
        }
        viewBinding.lastStatement.balanceItemAmount.text = date
        // The colour is set on every bind so the value uses the standard text colour.
        viewBinding.lastStatement.balanceItemAmount.setTextColor(
            ContextCompat.getColor(itemView.context, HoneycombR.color.text)
        )
        viewBinding.lastStatement.balanceItemLabel.setText(R.string.statement_info_last_statement)

        // When the preference is null the view keeps the text it already has, from the layout or
        // an earlier bind.
        if (model.statementDetails.deliveryPreference != null) {
            viewBinding.statementDeliveryPreference.deliveryPreference.text =
                model.statementDetails.deliveryPreference
        }


        // The listener is replaced on each bind, so a reused holder keeps a single click handler.
        viewBinding.viewStatement.setOnClickListener {
            listener.onViewStatement()
        }


    }
}
