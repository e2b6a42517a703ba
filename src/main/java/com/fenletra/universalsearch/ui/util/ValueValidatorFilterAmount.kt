/*
 * Validates amount filter input by accepting every value; validate returns Success whatever the
 * input.
 */
package com.fenletra.universalsearch.ui.util

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

object ValueValidatorFilterAmount : ValueValidator {
    override fun validate(value: String): ValueValidation {
        return ValueValidation.Success
    }
}
