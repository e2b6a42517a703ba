/*
 * Validates a BSB input that must be exactly LENGTH digits starting with CBA_BSB_PREFIX; checks
 * run in order and the first failure's string resource is returned.
 */
package com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

object ValueValidatorQrCardlessBsb : ValueValidator {

    private const val CBA_BSB_PREFIX = "06"

    private const val LENGTH = 6

    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() -> {
                ValueValidation.Error(com.fenletra.qrcardless.ui.R.string.validation_6_digit_bsb_error_text)
            }
            // Spaces count as non-digits, so "06 123" stops here.
            value.any { !it.isDigit() } -> {
                ValueValidation.Error(R.string.validation_bsb_reason_invalid_characters)
            }
            // Prefix is checked before length, so "12345" reports the prefix message, not the
            // length one.
            !value.startsWith(CBA_BSB_PREFIX) -> {
                ValueValidation.Error(com.fenletra.qrcardless.ui.R.string.validation_fenletra_bsb_error_text)
            }
            // Both length failures reuse the blank-input message: "06123" fails here, "0612345"
            // below, and "061234" succeeds.
            value.length < LENGTH -> {
                ValueValidation.Error(com.fenletra.qrcardless.ui.R.string.validation_6_digit_bsb_error_text)
            }
            value.length > LENGTH -> {
                ValueValidation.Error(com.fenletra.qrcardless.ui.R.string.validation_6_digit_bsb_error_text)
            }
            else -> {
                ValueValidation.Success
            }
        }
    }
}
