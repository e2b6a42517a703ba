/*
 * Checks a finished mobile number: blank input gives the empty-reason error, and the value
 * succeeds only when UiValidation accepts it and it starts with "04".
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.validation.UiValidation

// Mobile numbers start with 04
private const val PHONE_NUMBER_INITIALS = "04"

/**
 * Value validator for mobile number
 */
object ValueValidatorZpoMobileNumber : ValueValidator {
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() ->
                ValueValidation.Error(R.string.validation_mobile_number_reason_empty)
            // Both checks must pass: "0212345678" fails on the prefix and gets the invalid error
            // even if UiValidation accepts it.
            UiValidation.isValidMobileNumber(value) &&
                value.startsWith(PHONE_NUMBER_INITIALS) -> ValueValidation.Success
            else -> ValueValidation.Error(R.string.validation_mobile_number_invalid)
        }
    }
}
