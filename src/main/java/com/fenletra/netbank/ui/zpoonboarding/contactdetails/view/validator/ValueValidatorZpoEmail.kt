/*
 * Checks a finished email value and returns Success or an error string resource.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.netbank.ui.zpoonboarding.R

/**
 * Value Validator for email address
 */
object ValueValidatorZpoEmail : ValueValidator {
    private const val maxCharacters = 80

    override fun validate(value: String): ValueValidation {
        return when {
            // isBlank also catches whitespace-only values, so "   " reports the empty reason, not
            // the invalid one.
            value.isBlank() ->
                ValueValidation.Error(R.string.validation_email_reason_empty)
            // An 81-character address fails here even if validateEmail accepts it.
            validateEmail(value) && value.length <= maxCharacters -> ValueValidation.Success
            else -> ValueValidation.Error(R.string.validation_email_invalid)
        }
    }
}
