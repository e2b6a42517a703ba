/*
 * Validates a first-name field: a blank value, more than MAX_NAME_CHARACTER characters, or any
 * character outside VALID_NAME_CHARACTER_REGEX each give their own error message, checked in that
 * order. The result is both returned and stored in validatorResult.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.content.Context
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

class FirstNameTextFieldValidator(val context: Context) : TextValidators {
    override var validatorResult: ValidatorResult = ValidatorResult.NoResult

    override fun validate(stringToValidate: String): ValidatorResult {
        validatorResult = when {
            stringToValidate.isBlank() -> ValidatorResult.Error(context.getString(ValidationError.EmptyFirstName.id))
            // Length counts the untrimmed string, so leading and trailing spaces count toward the
            // 30.
            stringToValidate.length > MAX_NAME_CHARACTER -> ValidatorResult.Error(
                context.getString(ValidationError.FirstNameInvalidLength.id)
            )
            !stringToValidate.matches(Regex(VALID_NAME_CHARACTER_REGEX)) -> ValidatorResult.Error(context.getString(ValidationError.NameInValidCharacter.id))
            else -> ValidatorResult.Success
        }
        return validatorResult
    }
}
