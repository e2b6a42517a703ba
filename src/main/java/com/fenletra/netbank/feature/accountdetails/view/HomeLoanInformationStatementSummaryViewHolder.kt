/*
 * Fills a home loan information row from the model's statement details: a payment-method note, the
 * repayment amount with its label, the repayment due date, and the statement delivery preference.
 * The isNonDirectDebit flag chooses both the note and the amount label, so those two always agree
 * on the payment method. This view holder takes no listener and sets no click actions.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ViewHolderStatementSummaryHomeLoanInformationBinding
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountdetails.model.HomeLoanInformationStatementSummaryListItem
import com.fenletra.netbank.feature.accountdetails.utils.StatementUtils

/**
 * View holder for home loan information statement summary.
 */
class HomeLoanInformationStatementSummaryViewHolder(
    private val viewBinding: ViewHolderStatementSummaryHomeLoanInformationBinding
) : BaseStatementSummaryViewHolder<HomeLoanInformationStatementSummaryListItem>(viewBinding.root) {

    override fun bind(model: HomeLoanInformationStatementSummaryListItem) {
        setHeader(model)
        setMonthlyDebit(model)
        setRepaymentDueDate(model)
        setStatementDeliveryPreference(model)
    }

    private fun setHeader(model: HomeLoanInformationStatementSummaryListItem) {

        var paymentMethod: String = ""

        if (model.statementDetails.isNonDirectDebit) {
            paymentMethod = getString(R.string.statement_header_payment_info_sub_label)
        } else {
            paymentMethod = getString(R.string.statement_header_payment_info_sub_label_dd)
        }

        viewBinding.viewstatementPaymentInfoDisclaimer.setText(paymentMethod)
    }

    /**
     * Non-direct-debit loans get their own amount label. Direct-debit loans get the frequency
     * placed into their label, or a generic label when the frequency is null or empty.
     */
    private fun setMonthlyDebit(model: HomeLoanInformationStatementSummaryListItem) {
        var amountLabel = ""

        if (model.statementDetails.isNonDirectDebit) {
            amountLabel = getString(R.string.statement_header_payment_info_hl_ndd_line1)
        } else {
            if (TextUtils.isEmpty(model.statementDetails.frequency)) {
                amountLabel = getString(R.string.statement_header_payment_info_hl_dd_line1_option1)
            } else {
                amountLabel = getString(R.string.statement_header_payment_info_hl_dd_line1, model.statementDetails.frequency)
            }
        }

        // Both fallback texts are passed so StatementUtils can choose what to show when no amount
        // is available.
        val notRetrievedLabel = getString(R.string.statement_info_field_unavailable)
        val notDisclosedLabel = getString(R.string.not_available)
        val amount = StatementUtils.getRepaymentDisplayText(model.statementDetails.paymentAmount, notRetrievedLabel, notDisclosedLabel)
        viewBinding.viewstatementPaymentInfoAmount.setLabelText(amountLabel)
        // The value text is darkened before it is set on every bind.
        viewBinding.viewstatementPaymentInfoAmount.setDarkenValueText()
        viewBinding.viewstatementPaymentInfoAmount.setValueText(amount)
    }

    private fun setRepaymentDueDate(model: HomeLoanInformationStatementSummaryListItem) {
        // A null or empty due date shows the "unavailable" text. Otherwise the display date and
        // the toInt day count fill the due-days plural. The count both picks the plural form and
        // appears in the text, and the HTML is turned into styled text.
        var dueDate: CharSequence
        if (TextUtils.isEmpty(model.statementDetails.dueDate)) {
            dueDate = getString(R.string.statement_info_field_unavailable)
        } else {
            val date = DateUtils.getDisplayDate(model.statementDetails.dueDate)
            val daysTillNextPayment = StatementUtils.getDaysTillNextPayment(model.statementDetails.dueDate)
            val daysToDue = itemView.resources.getQuantityString(R.plurals.view_statement_due_days_value, daysTillNextPayment.toInt(), date,
                daysTillNextPayment.toInt())
            dueDate = HtmlCompat.fromHtml(daysToDue, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        viewBinding.viewstatementPaymentInfoDueDate.setValueText(dueDate)
        viewBinding.viewstatementPaymentInfoDueDate.setLabelText(getString(R.string.statement_header_payment_info_hl_line2))
    }

    private fun setStatementDeliveryPreference(model: HomeLoanInformationStatementSummaryListItem) {
        // When the preference is null, this bind leaves the row's delivery label and value
        // unchanged.
        if (model.statementDetails.deliveryPreference != null) {
            val deliveryLabel = getString(R.string.statement_delivery_preference_label)
            viewBinding.viewstatementPaymentInfoDeliveryPref.setLabelText(deliveryLabel)
            viewBinding.viewstatementPaymentInfoDeliveryPref.setValueText(model.statementDetails.deliveryPreference)
        }
    }
}
