/*
 * Accepts only exactly six digits, such as "654321". Blank input, shorter or longer values, and
 * non-digits all return the same single error resource.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import java.util.regex.Pattern

/**
 * Value validation for netcode.
 */
object ValueValidatorNetcode : ValueValidator {
    private const val numberOfDigits = 6
    /**
     * Zero to six digits match, so the separate length comparison is what requires exactly six.
     */
    private val textPattern =
        Pattern.compile("^\\d{0,$numberOfDigits}$")

    /**
     * @see ValueValidator.validate
     */

    override fun validate(value: String) =
        if (value.isNotBlank() && textPattern.matcher(value).matches()
            && value.length == numberOfDigits) ValueValidation.Success
        else ValueValidation.Error(R.string.validation_netcode)
}
