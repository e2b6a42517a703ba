/*
 * Shows one statement summary, using a different layout for each StatementType. setStatementInfo
 * removes every child, including the layout inflated in init, and then one bind method inflates
 * its own layout attached to this FrameLayout. Each call therefore replaces the earlier content
 * instead of stacking on it. Each bind method also sets the root's content description for
 * accessibility. The overdue, fully paid and nothing-to-pay binders inflate nothing when the value
 * they need is null, which leaves the view empty after the clear. Day gaps come from DateHelper,
 * counted from now to the due date.
 */
package com.fenletra.accounts.details.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.fenletra.accounts.details.business.api.model.Statement
import com.fenletra.accounts.details.business.api.model.StatementData
import com.fenletra.accounts.details.business.api.model.StatementType
import com.fenletra.accounts.details.ui.R as AppResources
import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.accounts.details.ui.databinding.ViewStatementBinding
import com.fenletra.accounts.details.ui.databinding.ViewStatementErrorBinding
import com.fenletra.accounts.details.ui.databinding.ViewStatementFullyPaidBinding
import com.fenletra.accounts.details.ui.databinding.ViewStatementGeneralBinding
import com.fenletra.accounts.details.ui.databinding.ViewStatementNoStatementBinding
import com.fenletra.accounts.details.ui.databinding.ViewStatementOverdueBinding
import com.fenletra.accounts.details.ui.databinding.ViewStatementPlaceholderBinding
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.Format

import kotlin.math.abs

class StatementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {

        // This is the starting content before the first setStatementInfo call; the removeAllViews
        // in that call discards it.
        ViewStatementBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Serves both General and Due. The amount becomes empty text when there is no total, and the
     * due-date line is written only when a payment due date exists; otherwise the layout's own
     * text stays.
     */
    private fun bindDueAmountAndDate(statementData: StatementData?, statementType: StatementType) {
        ViewStatementGeneralBinding.inflate(LayoutInflater.from(context), this, true).apply {
            title.text = context.getString(AppResources.string.statement_title_general)
            amount.text = statementData?.totalOwingReducingAmount?.let { Format.formatCurrency(it.toDouble()) }.orEmpty()
            statementData?.paymentDueDate?.let {
                val daysDifference = DateHelper.getDaysDifference(java.util.Date(), it)
                val statementDueDateFormatted = DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, it)
                // Picks the wording from the day gap. A date 3 days ago gives -3, which selects
                // the past-days text with "3". The values -1, 0 and 1 each have their own string,
                // and 2 or more uses the future-days text with the count.
                dueDate.text = when {
                    daysDifference < -1 -> {
                        context.getString(
                                AppResources.string.statement_due_past_days,
                                statementDueDateFormatted,
                                abs(daysDifference).toString()
                        )
                    }
                    daysDifference == -1 -> {
                        context.getString(AppResources.string.statement_due_yesterday, statementDueDateFormatted)
                    }
                    daysDifference == 0 -> {
                        context.getString(AppResources.string.statement_due_today, statementDueDateFormatted)
                    }
                    daysDifference == 1 -> {
                        context.getString(AppResources.string.statement_due_tomorrow, statementDueDateFormatted)
                    }
                    else -> {
                        context.getString(
                                AppResources.string.statement_due_future_days,
                                statementDueDateFormatted,
                                abs(daysDifference).toString()
                        )
                    }
                }
                // Only a past date on a Due statement gets the critical colour and the alert icon;
                // a General statement past its date keeps the default styling.
                if (daysDifference < 0 && statementType == StatementType.Due) {
                    dueDate.setTextColor(ContextCompat.getColor(context, R.color.textCritical))
                    dueDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_message_alert16, 0, 0, 0)
                }
            }
            // The spoken text joins the title, the accessible amount (empty when there is no
            // total) and whatever due-date text is showing.
            root.contentDescription =
                    "${title.text} ${statementData?.totalOwingReducingAmount?.let {
                        Format.formatCurrencyForContentDescription(it.toDouble())
                    }.orEmpty()} ${dueDate.text}"
        }
    }

    private fun bindNoStatementInfo() {
        ViewStatementNoStatementBinding.inflate(LayoutInflater.from(context), this, true).apply {
            root.contentDescription = noStatementTitle.text
        }
    }

    /**
     * Renders nothing when there is no next statement date.
     */
    private fun bindNothingToPay(statementData: StatementData?) {
        statementData?.nextStatementDate?.let {
            ViewStatementFullyPaidBinding.inflate(LayoutInflater.from(context), this, true).apply {
                nextStatementTitle.text = context.getString(
                        AppResources.string.statement_nothing_owing,
                        DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, it)
                )
                root.contentDescription = nextStatementTitle.text.toString()
            }
        }
    }

    /**
     * Uses the same layout as nothing-to-pay and differs only in the message string; it also
     * renders nothing when there is no next statement date.
     */
    private fun bindFullyPaid(statementData: StatementData?) {
        statementData?.nextStatementDate?.let {
            ViewStatementFullyPaidBinding.inflate(LayoutInflater.from(context), this, true).apply {
                nextStatementTitle.text = context.getString(
                        AppResources.string.statement_fully_paid,
                        DateFormatter.toDateString(DateFormatter.AUS_DATE_NO_YEAR, it)
                )
                root.contentDescription = nextStatementTitle.text.toString()
            }
        }
    }

    /**
     * Skips inflation when there is no past-due amount; the spoken text reuses the overdue
     * layout's title.
     */
    private fun bindOverDueAmount(statementData: StatementData?) {
        statementData?.pastDueReducingAmount?.let {
            ViewStatementOverdueBinding.inflate(LayoutInflater.from(context), this, true).apply {
                overdueAmount.text = Format.formatCurrency(it.toDouble())
                root.contentDescription = "${title.text} ${Format.formatCurrencyForContentDescription(it.toDouble())}"
            }
        }
    }

    private fun bindError() {
        ViewStatementErrorBinding.inflate(LayoutInflater.from(context), this, true).apply {
            root.contentDescription = statementErrorTitle.text
        }
    }

    private fun bindPlaceholder() {
        ViewStatementPlaceholderBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The placeholder gets an empty content description rather than any of its layout
            // text.
            root.contentDescription = ""
        }
    }

    fun setStatementInfo(statement: Statement) {
        // Removes the earlier statement layout, or the one from init, so it does not stay beneath
        // the new one.
        removeAllViews()
        // Each StatementType maps to one binder. General and Due share the due-amount layout and
        // pass the type along, so that only Due gets the overdue styling.
        when (statement.statementType) {
            StatementType.General,
            StatementType.Due -> {
                bindDueAmountAndDate(
                        statement.statementData,
                        statement.statementType
                )
            }
            StatementType.OverDue -> {
                bindOverDueAmount(statement.statementData)
            }
            StatementType.FullyPaid -> {
                bindFullyPaid(statement.statementData)
            }
            StatementType.NothingToPay -> {
                bindNothingToPay(statement.statementData)
            }
            StatementType.NoStatementInfo ->
                bindNoStatementInfo()
            StatementType.Error ->
                bindError()
            StatementType.Placeholder -> {
                bindPlaceholder()
            }
        }
    }
}
