/*
 * Accepts any home address that has at least one non-whitespace character, and an empty or
 * all-whitespace string gets the EmptyHomeAddress message. No length or character rules apply, and
 * the result is stored in validatorResult as well as returned.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.content.Context
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

class HomeAddressValidator (private val context: Context) : TextValidators {

    override var validatorResult: ValidatorResult = ValidatorResult.NoResult

    override fun validate(stringToValidate: String): ValidatorResult {
        validatorResult = when {
            stringToValidate.isBlank() -> ValidatorResult.Error(context.getString(ValidationError.EmptyHomeAddress.id))
            else -> ValidatorResult.Success
        }
        return validatorResult
    }
}
