/*
 * Checks the final number-of-payments value only for blankness: an empty or whitespace-only string
 * gives the recurring-payment error label.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.inputhelper

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.netbank.ui.payments.R

object ValueValidatorOccurrences : ValueValidator {

    override fun validate(value: String): ValueValidation {
        // Validate the input is not blank
        if (value.isBlank()) {
            return ValueValidation.Error(
                R.string.payment_recurring_payment_number_of_payments_validation_error_label
            )
        }
        // Any non-blank string passes, digits or not.
        return ValueValidation.Success
    }
}
