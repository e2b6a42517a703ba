package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator

// Input Value has been validated in InputValidatorInvestmentAmount.kt so
// there is no need to validate again here
object ValueValidatorInvestmentAmount : ValueValidator {

    /**
     * Validates [value].
     * @param value Input value.
     */
    override fun validate(value: String): ValueValidation = ValueValidation.Success
}
