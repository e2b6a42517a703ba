/*
 * Checks a finished mobile number. A blank value gives the empty-number error, and a value that
 * fails UiValidation.isValidMobileNumber or lacks the PHONE_NUMBER_INITIALS prefix gives the
 * invalid-number error; anything else is Success.
 */
package com.fenletra.hamlet.ui.view.validator

import com.fenletra.hamlet.ui.HamletUiResources
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.netbank.validation.UiValidation

private const val PHONE_NUMBER_INITIALS = "04"

object MobileNumberValueValidator : ValueValidator {
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> ValueValidation.Error(
                HamletUiResources.string.validation_mobile_number_reason_empty
            )

            // Both checks must pass, so a number starting with 05 gets the invalid error here even
            // if UiValidation accepts it.
            !UiValidation.isValidMobileNumber(value) || !value.startsWith(PHONE_NUMBER_INITIALS) ->
                ValueValidation.Error(
                    HamletUiResources.string.validation_mobile_number_invalid_hamlet
                )

            else -> ValueValidation.Success
        }
    }
}
