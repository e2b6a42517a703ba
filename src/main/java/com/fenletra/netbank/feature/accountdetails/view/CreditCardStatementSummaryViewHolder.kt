/*
 * Fills a credit card statement summary row with the issue date, closing balance, minimum
 * repayment and due date, plus pay and view-statement actions. The closing balance, minimum due
 * and issue date come from the model as ready-made strings and are shown as they are. bind calls
 * one setter per section and then setActions. Each setter writes its own label as well as its
 * value, so a row is fully refilled on every bind.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.utils.StatementUtils

/**
 * View holder for credit card statement summary with closing balance info.
 */
class CreditCardStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummaryCreditCardBinding,
    private val listener: StatementAdapter.CreditCardStatementSummaryCallback
) : BaseStatementSummaryViewHolder<CreditCardStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: CreditCardStatementSummaryListItem) {
        setHeader(model)
        setClosingBalance(model)
        setMinimumRepayment(model)
        setDueDate(model)
        setActions()
    }

    private fun setActions() {
        viewBinding.payCreditCard.setOnClickListener {
            listener.onPayCreditCard()
        }
        viewBinding.viewStatement.setOnClickListener {
            listener.onViewStatement()
        }
    }

    private fun setClosingBalance(model: CreditCardStatementSummaryListItem) {
        // The standard text colour is set on every bind, so the value never keeps a colour set
        // earlier on this view.
        viewBinding.closingBalanceValue.setTextColor(ContextCompat.getColor(itemView.context, com.fenletra.honeycomb.R.color.text))
        viewBinding.closingBalanceValue.text = model.closingBalance
        viewBinding.closingBalanceLabel.setText(R.string.closing_balance)
    }

    /**
     * A null or empty due date shows the "unavailable" text. Otherwise the display date and the
     * day count from StatementUtils are formatted into the due-days plural.
     */
    private fun setDueDate(model: CreditCardStatementSummaryListItem) {
        var dueDate: CharSequence
        if (TextUtils.isEmpty(model.dueDate)) {
            dueDate = getString(R.string.statement_info_field_unavailable)
        } else {
            val date = DateUtils.getDisplayDate(model.dueDate)
            val daysTillNextPayment = StatementUtils.getDaysTillNextPayment(model.dueDate)
            // The day count, narrowed with toInt, serves both as the plural quantity that picks
            // the wording and as the second format argument after the date.
            val daysToDue = itemView.resources.getQuantityString(
                R.plurals.view_statement_due_days_value, daysTillNextPayment.toInt(),
                date, daysTillNextPayment.toInt()
            )
            dueDate = HtmlCompat.fromHtml(daysToDue, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        viewBinding.dueDateLabel.setText(R.string.statement_header_payment_info_hl_line2)
        viewBinding.dueDateValue.text = dueDate
    }

    private fun setHeader(model: CreditCardStatementSummaryListItem) {
        viewBinding.statementHeader.text = getString(R.string.statement_date, model.issueDate)
        viewBinding.statementDisclaimer.setText(R.string.next_update)
    }

    private fun setMinimumRepayment(model: CreditCardStatementSummaryListItem) {
        viewBinding.minimumRepaymentLabel.setText(R.string.min_payment)
        viewBinding.minimumRepaymentValue.text = model.minimumDue
    }
}
