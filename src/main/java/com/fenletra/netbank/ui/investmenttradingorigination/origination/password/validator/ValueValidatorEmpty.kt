/*
 * Used as the value check for the password confirmation helper; the return type narrows to
 * Success, so callers need no error branch.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.validator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

/**
 * [ValueValidator] implementation that always returns success.
 */
internal object ValueValidatorEmpty : ValueValidator {

    override fun validate(
        value: String
    ): ValueValidation.Success = ValueValidation.Success
}
