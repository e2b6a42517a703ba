/*
 * Binds the overdue credit card row. bind fills the header with the last statement date, formatted
 * with DateFormatter.AUS_DATE_NO_YEAR, and the overdue amount, then setBody fills owing, minimum
 * payment, overdue portion and due date text, and setListeners routes both buttons to the
 * adapter's CreditCardStatementSummaryCallback. The due date line switches on the sign of the
 * calendar-day gap from today computed by the base class.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.R
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryCreditCardOverdueBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.CreditCardStatementSummaryOverdueListItem
import java.util.Date
import kotlin.math.abs

class CreditCardStatementSummaryOverdueViewHolder(
    private val viewBinding: ViewHolderStatementSummaryCreditCardOverdueBinding,
    private val listener: StatementAdapter.CreditCardStatementSummaryCallback
) : BaseStatementSummaryViewHolder<CreditCardStatementSummaryOverdueListItem>(viewBinding.root) {

    override fun bind(model: CreditCardStatementSummaryOverdueListItem) {
        val formattedDate = DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, model.lastStatementDate)
        viewBinding.statementHeader.text = getString(R.string.statement_date, formattedDate)
        viewBinding.overdueValue.text = Format.formatCurrency(model.overdueReducing)

        setBody(model)
        setListeners()
    }

    private fun setBody(model: CreditCardStatementSummaryOverdueListItem) {
        // When the reducing figure equals the total, only the total shows and owingOf is hidden;
        // otherwise the reducing figure shows, followed by owingOf with the total.
        if (model.totalOwingReducing == model.totalOwing) {
            viewBinding.owingValue.text = Format.formatCurrency(model.totalOwing)
            viewBinding.owingOf.visibility = View.GONE
        } else {
            viewBinding.owingValue.text = Format.formatCurrency(model.totalOwingReducing)
            viewBinding.owingOf.text = getString(
                R.string.view_statement_total_owing_of,
                Format.formatCurrency(model.totalOwing))
        }

        viewBinding.minPaymentValue.text =
            if (model.minPaymentReducing == 0.0) {
                getString(R.string.view_statement_minimum_paid)
            } else {
                Format.formatCurrency(model.minPaymentReducing)
            }

        viewBinding.overduePortion.text = getString(
            R.string.view_statement_overdue_portion,
            Format.formatCurrency(model.overdueReducing))

        // Date() is read at bind time, so the count depends on when the row binds.
        val daysToDueDate = calculateDaysDifference(model.dueDate, Date())
        setDueDate(daysToDueDate, model.dueDate)
    }

    private fun setDueDate(daysToDueDate: Int, dueDate: Date) {
        // Negative means the due date has passed: e.g. -3 selects the past plural with quantity 3
        // and fills it with the due date in the same format and 3, in the critical text colour.
        if (daysToDueDate < 0) {
            viewBinding.dueDateValue.setTextColor(ContextCompat.getColor(itemView.context, HoneycombR.color.textCritical))
            // The plural strings are parsed as HTML so markup in them is rendered.
            viewBinding.dueDateValue.text = HtmlCompat.fromHtml(itemView.resources
                    .getQuantityString(
                        R.plurals.view_statement_due_days_value_past,
                        abs(daysToDueDate),
                        DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, dueDate),
                        abs(daysToDueDate)
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // Zero or more uses the non-past plural, so a due date of today passes quantity 0;
            // compound drawables are cleared in this branch.
            viewBinding.dueDateValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            viewBinding.dueDateValue.text = HtmlCompat
                .fromHtml(itemView.resources
                    .getQuantityString(
                        R.plurals.view_statement_due_days_value,
                        daysToDueDate,
                        DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, dueDate),
                        daysToDueDate
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun setListeners() {
        viewBinding.payCreditCard.setOnClickListener {
            listener.onPayCreditCard()
        }
        viewBinding.viewStatement.setOnClickListener {
            listener.onViewStatement()
        }
    }
}
