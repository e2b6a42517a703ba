/*
 * Fills the personal loan statement summary card from model.statementDetails. bind runs five
 * steps, each writing only its own views, so their order does not change the result. The
 * isNonDirectDebit flag picks both the disclaimer text and the frequency label. A missing due date
 * or frequency falls back to placeholder strings. The due date line combines a display date and a
 * day count into a plural string that is parsed as HTML.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryPersonalLoanBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.PersonalLoanStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.utils.StatementUtils

class PersonalLoanStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummaryPersonalLoanBinding,
    private val listener: StatementAdapter.StatementSummaryCallback
) : BaseStatementSummaryViewHolder<PersonalLoanStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: PersonalLoanStatementSummaryListItem) {
        setHeader(model)
        setRepaymentFrequency(model)
        setRepaymentDueDate(model)
        setDeliveryPreference(model)
        setActions()
    }

    /**
     * The click is registered again on every bind, and the callback gets no item data.
     */
    private fun setActions() {
        c.C(viewBinding.viewStatement) { listener.onViewStatement() }
    }

    private fun setDeliveryPreference(model: PersonalLoanStatementSummaryListItem) {
        // A null deliveryPreference leaves the text view as it was; only a non-null value is
        // written.
        model.statementDetails.deliveryPreference?.apply {
            viewBinding.deliveryPreferenceValue.text = this
        }
    }

    private fun setHeader(model: PersonalLoanStatementSummaryListItem) {
        viewBinding.statementHeader.setText(R.string.statement_header_payment_info_label)
        // true selects the plain sub-label; false selects the direct-debit variant ending in _dd.
        viewBinding.statementDisclaimer.text = if (model.statementDetails.isNonDirectDebit) {
            getString(R.string.statement_header_payment_info_sub_label)
        } else {
            getString(R.string.statement_header_payment_info_sub_label_dd)
        }
    }

    private fun setRepaymentDueDate(model: PersonalLoanStatementSummaryListItem) {
        val valueToDisplayDueDate: CharSequence = when {
            // TextUtils.isEmpty treats null and empty alike, so either shows the unavailable
            // placeholder; a whitespace-only date goes on to date formatting.
            TextUtils.isEmpty(model.statementDetails.dueDate) -> {
                getString(R.string.statement_info_field_unavailable)
            }
            else -> {
                val dueDate = DateUtils.getDisplayDate(model.statementDetails.dueDate)
                // The day count is truncated with toInt and serves both as the plural quantity and
                // as the second format argument; a count of 1, for example, picks the singular
                // form and shows 1 beside the formatted date.
                val nextPaymentDateMessage =
                    StatementUtils.getDaysTillNextPayment(model.statementDetails.dueDate).toInt()
                // Legacy-mode HTML parsing renders markup in the plural resource as styling
                // instead of showing it as text.
                val statementSummaryNextPaymentDurationText = itemView.resources.getQuantityString(
                    R.plurals.view_statement_due_days_value,
                    nextPaymentDateMessage,
                    dueDate,
                    nextPaymentDateMessage
                ).let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                statementSummaryNextPaymentDurationText
            }
        }
        viewBinding.dueDateValue.text = valueToDisplayDueDate
        viewBinding.dueDateLabel.setText(R.string.statement_header_payment_info_hl_line2)
    }

    private fun setRepaymentFrequency(model: PersonalLoanStatementSummaryListItem) {
        val unavailableText = getString(
            R.string.statement_info_field_unavailable
        )
        val notAvailableText = getString(
            R.string.not_available
        )
        // Both fallback strings are passed in, and the choice between them is made from
        // paymentAmount.
        val value = StatementUtils.getRepaymentDisplayText(
            model.statementDetails.paymentAmount,
            unavailableText,
            notAvailableText
        )
        // Only an exact, case-sensitive "Interest Only" shows the repayment type instead of the
        // amount text; any other type, including null, uses the amount.
        val valueToDisplayForFrequency = if ("Interest Only" == model.statementDetails.repaymentType) {
            model.statementDetails.repaymentType
        } else {
            value
        }
        viewBinding.paymentFrequencyValue.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                com.fenletra.honeycomb.R.color.text
            )
        )
        viewBinding.paymentFrequencyValue.text = valueToDisplayForFrequency
        // A non-direct-debit loan always gets the ndd label. Otherwise a null or empty frequency
        // gets the option1 label, and any other frequency string is formatted into the dd label.
        val labelToDisplayPaymentFrequency: String = if (model.statementDetails.isNonDirectDebit) {
            getString(R.string.statement_header_payment_info_hl_ndd_line1)
        } else if (TextUtils.isEmpty(model.statementDetails.frequency)) {
            getString(R.string.statement_header_payment_info_hl_dd_line1_option1)
        } else {
            getString(
                R.string.statement_header_payment_info_hl_dd_line1,
                model.statementDetails.frequency
            )
        }
        viewBinding.paymentFrequencyLabel.text = labelToDisplayPaymentFrequency
    }
}
