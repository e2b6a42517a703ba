/*
 * Shows an owing credit card statement summary in a list row. The row holds the statement date
 * header, the amount owing, the minimum payment, the due date with a day count, an optional
 * interest notice, and pay and view-statement actions. bind sets the header, then calls setBody,
 * then setListeners. setBody works out the days to the due date once and passes that same number
 * to setDueDate and to the interest-notice check. A negative day count is treated as a due date
 * that has passed.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.netbank.R
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardOwingBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryOwingListItem
import java.util.Date
import kotlin.math.abs

/**
 * View holder for credit card statement summary owing.
 */
class CreditCardStatementSummaryOwingViewHolder(
    private val viewBinding: ViewHolderStatementSummaryCreditCardOwingBinding,
    private val listener: StatementAdapter.CreditCardStatementSummaryCallback
) : BaseStatementSummaryViewHolder<CreditCardStatementSummaryOwingListItem>(viewBinding.root) {

    override fun bind(model: CreditCardStatementSummaryOwingListItem) {
        viewBinding.statementHeader.text = getString(R.string.statement_date,
            DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, model.lastStatementDate)
        )
        setBody(model)
        setListeners()
    }

    private fun setBody(item: CreditCardStatementSummaryOwingListItem) {
        // When a reducing amount is present, the main value shows it and the second line shows it
        // as part of the full total. Otherwise the main value shows the full total and the second
        // line is hidden.
        if (item.totalOwingReducing != null) {
            viewBinding.owingValue.text = Format.formatCurrency(item.totalOwingReducing.toDouble())
            viewBinding.owingOf.text = getString(R.string.view_statement_total_owing_of,
                Format.formatCurrency(item.totalOwing))
        } else {
            viewBinding.owingValue.text = Format.formatCurrency(item.totalOwing)
            viewBinding.owingOf.visibility = View.GONE
        }
        // Only an exact 0.0 minimum payment counts as paid. For example, 0.0 shows the "minimum
        // paid" text, while 25.5 is shown as a formatted currency amount.
        val isMinimumPaid = item.minPayment == 0.0
        viewBinding.minPaymentValue.text = if (isMinimumPaid) {
                getString(R.string.view_statement_minimum_paid)
            } else {
                Format.formatCurrency(item.minPayment)
        }
        // The day count comes from the due date and the current time. Its sign decides which
        // due-date wording is used, whether the text turns critical, and whether the interest
        // notice shows.
        val daysTillNextPayment = calculateDaysDifference(item.dueDate, Date())
        setDueDate(isMinimumPaid, daysTillNextPayment, item.dueDate)
        // The interest notice appears only when the minimum is paid and the due date has passed.
        // For example, minPayment 0.0 with -3 days shows it, and 0.0 with 5 days hides it.
        val showInterestMessage = isMinimumPaid && daysTillNextPayment < 0
        setInterestMessage(showInterestMessage, item.showGeneralOwingMessage)
    }

    private fun setDueDate(hasPaidMinimum: Boolean, daysToDueDate: Int, dueDate: Date) {
        // An overdue count uses the "past" plural with its absolute value. For example, -3 picks
        // the plural form for 3 and formats the date and 3 into it. The resource string's HTML is
        // then turned into styled text.
        viewBinding.dueDateValue.text = if (daysToDueDate < 0) {
                HtmlCompat.fromHtml(itemView.resources.getQuantityString(
                    R.plurals.view_statement_due_days_value_past,
                    abs(daysToDueDate),
                    DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, dueDate),
                    abs(daysToDueDate)
                ), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                HtmlCompat.fromHtml(itemView.resources.getQuantityString(
                    R.plurals.view_statement_due_days_value,
                    daysToDueDate,
                    DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, dueDate),
                    daysToDueDate
                ), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

        // The critical text colour is applied only when the minimum is unpaid and the due date has
        // passed. In every other case the compound drawables are cleared instead.
        if (!hasPaidMinimum && daysToDueDate < 0)
        {
            viewBinding.dueDateValue.setTextColor(ContextCompat.getColor(itemView.context, com.fenletra.honeycomb.R.color.textCritical))
        } else {
            viewBinding.dueDateValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * The icon and the message are shown or hidden together. The message text is chosen
     * separately, so it is set even while hidden.
     */
    private fun setInterestMessage(shouldShowMessage: Boolean, showGeneralOwingMessage: Boolean) {
        if (shouldShowMessage) {
            viewBinding.interestIcon.visibility = View.VISIBLE
            viewBinding.interestMessage.visibility = View.VISIBLE
        } else {
            viewBinding.interestIcon.visibility = View.GONE
            viewBinding.interestMessage.visibility = View.GONE
        }

        // Show different interest message text for NEO.
        if (showGeneralOwingMessage) {
            viewBinding.interestMessage.text = getString(R.string.view_statement_interest_message)
        } else {
            viewBinding.interestMessage.text = getString(R.string.view_statement_interest_message_neo)
        }
    }

    /**
     * Handlers are set again on every bind and replace earlier ones. Both forward to the callback
     * given to the constructor.
     */
    private fun setListeners() {
        viewBinding.payCreditCard.setOnClickListener {
            listener.onPayCreditCard()
        }
        viewBinding.viewStatement.setOnClickListener {
            listener.onViewStatement()
        }
    }
}
