/*
 * Checks a postcode field and keeps the outcome in validatorResult, which starts as NoResult and
 * is replaced on every validate call.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.util

import android.content.Context

import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

internal class PostcodeFieldValidator(val context: Context) : TextValidators {
    override var validatorResult: ValidatorResult = ValidatorResult.NoResult
    override fun validate(stringToValidate: String): ValidatorResult {
        // Success only when the whole string is exactly four digits: "2000" passes, while "200",
        // "20001" or " 2000" get the InvalidPostCode message.
        validatorResult =
            if (stringToValidate.isNotBlank() && stringToValidate.matches(POST_CODE_REGEX.toRegex())) ValidatorResult.Success
            else ValidatorResult.Error(context.getString(ValidationError.InvalidPostCode.id))
        return validatorResult
    }

    companion object {
        const val POST_CODE_REGEX = "^\\d{4}$"
    }
}
