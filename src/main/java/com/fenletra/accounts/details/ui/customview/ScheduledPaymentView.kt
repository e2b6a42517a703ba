/*
 * Renders one scheduled payment as a row with a description, an amount and the next transfer date,
 * plus a spoken summary for accessibility. The binding is inflated and attached to this
 * FrameLayout once, at construction. setScheduledPayment then fills the texts and builds the
 * content description by reading those same texts back, and it can be called again to rebind the
 * row to another payment. hideBottomBorder only changes whether the divider shows.
 */
package com.fenletra.accounts.details.ui.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.fenletra.accounts.details.ui.R as AppResources
import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.accounts.details.ui.databinding.ViewItemSchedulePaymentBinding
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.domain.ScheduledPayment

class ScheduledPaymentView(context: Context) : FrameLayout(context) {

    private val viewBinding: ViewItemSchedulePaymentBinding =
            ViewItemSchedulePaymentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Takes the first non-empty label in this order: the payment's own description, then the
     * biller nickname for BPay, then the biller name for BPay, then the destination account name,
     * and otherwise DEFAULT_DESCRIPTION.
     */
    private fun getDescription(scheduledPayment: ScheduledPayment): String {
        return when {
            !scheduledPayment.description.isNullOrEmpty() -> {
                scheduledPayment.description
            }
            // Biller fields are read only for BPay payments, so a non-BPay payment with a biller
            // falls through to the account name.
            scheduledPayment.isBPay && !scheduledPayment.toBiller?.nickName.isNullOrEmpty() -> {
                scheduledPayment.toBiller.nickName
            }
            scheduledPayment.isBPay && !scheduledPayment.toBiller?.name.isNullOrEmpty() -> {
                scheduledPayment.toBiller.name
            }
            !scheduledPayment.toAccount?.accountName.isNullOrEmpty() -> {
                scheduledPayment.toAccount.accountName
            }
            else -> {
                DEFAULT_DESCRIPTION
            }
        }
    }

    fun hideBottomBorder() {
        viewBinding.apply {
            // INVISIBLE keeps the divider's space in the layout, so the row keeps the same height
            // when the border is hidden.
            divider.visibility = View.INVISIBLE
        }
    }

    fun setScheduledPayment(scheduledPayment: ScheduledPayment) {
        viewBinding.apply {
            descriptionText.text = getDescription(scheduledPayment)
            amountText.text = Format.formatCurrency(scheduledPayment.amount)
            // Uses the day gap from now to the next transfer: 0 shows today, 1 shows tomorrow, and
            // any other value, including a past date such as -1, shows the date without a year.
            dateText.text = when (DateHelper.getDaysDifference(java.util.Date(), java.util.Date(scheduledPayment.nextTransferDateInMilliSeconds))) {
                0 -> context.getString(com.fenletra.accounts.details.ui.api.R.string.today)
                1 -> context.getString(AppResources.string.tomorrow)
                else -> DateFormatter.AUS_DATE_NO_YEAR.format(java.util.Date(scheduledPayment.nextTransferDateInMilliSeconds))
            }
        }

        // Reads the description and date back from the views set just above, so it must come after
        // the binding block; the amount uses the spoken currency format rather than the displayed
        // one.
        var contentDescription = "${context.getString(AppResources.string.scheduled)} ${viewBinding.descriptionText.text}" +
                " ${viewBinding.dateText.text} " +
                Format.formatCurrencyForContentDescription(scheduledPayment.amount)
        // A recurring payment gets a recurring icon at the end of the date text and an extra
        // phrase appended to the content description.
        if (!scheduledPayment.onlyOnce()) {
            viewBinding.dateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.recurring, 0)
            contentDescription += context.getString(
                    AppResources.string.recurring_payment
            )
        }
        viewBinding.root.contentDescription = contentDescription
    }
}

private const val DEFAULT_DESCRIPTION = "No description available"
