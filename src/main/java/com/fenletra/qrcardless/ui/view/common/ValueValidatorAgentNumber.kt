package com.fenletra.qrcardless.ui.view.common

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation.Error
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation.Success
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.qrcardless.ui.R as AppResources

object ValueValidatorAgentNumber : ValueValidator {

    private const val MAX_LENGTH = 6

    override fun validate(value: String): ValueValidation {

        // Blank input gets its own empty-value message before any digit check runs.
        if (value.isBlank()) {
            return Error(AppResources.string.error_empty_agent_number)
        } else {

            // It is guaranteed at this point of code that the value is not blank, and adequate for
            // Character.isDigit() calls...

            for (i in value.indices) {
                // Stops at the first non-digit, so "12a" and "1 2" both fail here before length is
                // looked at.
                if (!value[i].isDigit()) {
                    return Error(R.string.validation_bsb_reason_invalid_characters)
                }
            }

            // It is guaranteed at this point of code that the value is not blank and consists of
            // digits only.

            if (value.length > MAX_LENGTH) {
                return Error(AppResources.string.agent_number_max_length)
            }
            return Success
        }
    }
}
