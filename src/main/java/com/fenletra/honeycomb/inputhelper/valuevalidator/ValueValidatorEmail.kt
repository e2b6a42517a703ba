package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import java.util.regex.Pattern

/**
 * Value validation for a complete email address: the local part allowed by
 * InputValidatorEmail, an '@', and a domain ending in a letters-only top-level label.
 */
object ValueValidatorEmail : ValueValidator {
    private const val MAX_CHARACTERS = 256

    private val emailPattern: Pattern = Pattern.compile(
        "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*" +
            "@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}\$"
    )

    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation =
        if (value.length <= MAX_CHARACTERS && emailPattern.matcher(value).matches()) {
            ValueValidation.Success
        } else {
            ValueValidation.Error(R.string.validation_email)
        }
}
