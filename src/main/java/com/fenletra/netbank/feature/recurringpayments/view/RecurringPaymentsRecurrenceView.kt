/*
 * Builds a padded vertical card for one recurring payment. It fills four text fields from a
 * RecurringPayment through a view binding, or empties them again. The adapter creates it in code
 * and calls setRecurrence or clearRecurrence on each bind.
 */
package com.fenletra.netbank.feature.recurringpayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPayment
import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.ListItemRecurringPaymentsRecurrenceBinding
import com.fenletra.netbank.extensions.toCurrencyString

class RecurringPaymentsRecurrenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout's views inside this LinearLayout during
     * construction.
     */
    var listItemViewBinding: ListItemRecurringPaymentsRecurrenceBinding =
        ListItemRecurringPaymentsRecurrenceBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The view is created without a parent, so it sets its own params: full width and content
        // height.
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // This R is the imported honeycomb one, so the strings below name the netbank R in full.
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing3x)
        setPaddingRelative(spacing, spacing, spacing, spacing)
    }

    /**
     * Clears the same four fields that setRecurrence fills, so the two must be kept in step when
     * fields are added.
     */
    fun clearRecurrence() = listItemViewBinding.run {
        recurringPaymentsRecurrenceName.text = null
        recurringPaymentsRecurrenceFrequency.text = null
        recurringPaymentsRecurrenceLastAmount.text = null
        recurringPaymentsRecurrenceLastTransactionTimestamp.text = null
    }

    fun setRecurrence(recurrence: RecurringPayment) {

        // Reparses day/month/year text into a day, abbreviated-month, year form for the date
        // label.
        val lastTransactionDate = DateFormatter.convertToFormat(
            recurrence.lastTransactionTimestamp!!,
            "dd/MM/yyyy",
            "dd MMM yyyy"
        )

        listItemViewBinding.run {
            recurringPaymentsRecurrenceName.text = recurrence.remitterName
            recurringPaymentsRecurrenceFrequency.text = recurrence.frequency
            recurringPaymentsRecurrenceLastAmount.text =
                resources.getString(
                    com.fenletra.netbank.R.string.recurring_payments_recurrence_transaction_amount_label_format,
                    recurrence.lastTransactionAmount?.toCurrencyString()
                )
            recurringPaymentsRecurrenceLastTransactionTimestamp.text =
                resources.getString(
                    com.fenletra.netbank.R.string.recurring_payments_recurrence_transaction_date_label_format,
                    lastTransactionDate
                )
        }
    }
}
