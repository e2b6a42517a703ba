package com.fenletra.netbank.ui.payments.addnewpayid.view.components.textfieldhelper

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.netbank.ui.payments.R

/**
 * Value validator for an "other" PayID (written from its callers): any non-blank value is
 * passed on to the alias lookup, which decides whether it resolves.
 */
object ValueValidatorOtherPayId : ValueValidator {
    override fun validate(value: String): ValueValidation =
        if (value.isBlank()) ValueValidation.Error(R.string.invalid_payid_dialog_body) else ValueValidation.Success
}
