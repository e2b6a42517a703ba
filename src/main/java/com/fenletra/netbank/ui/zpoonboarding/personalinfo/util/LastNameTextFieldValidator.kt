/*
 * Validates a last-name field in the same steps as the first-name check: blank, then longer than
 * MAX_NAME_CHARACTER, then characters outside VALID_NAME_CHARACTER_REGEX, each with its own
 * message. The first failure wins and is kept in validatorResult.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.content.Context
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

class LastNameTextFieldValidator(val context: Context) : TextValidators {
    override var validatorResult: ValidatorResult = ValidatorResult.NoResult

    override fun validate(stringToValidate: String): ValidatorResult {
        validatorResult = when {
            stringToValidate.isBlank() -> ValidatorResult.Error(context.getString(ValidationError.EmptyLastName.id))
            stringToValidate.length > MAX_NAME_CHARACTER -> ValidatorResult.Error(context.getString(ValidationError.LastNameInvalidLength.id))
            // matches tests the whole string, so one digit anywhere fails.
            !stringToValidate.matches(Regex(VALID_NAME_CHARACTER_REGEX)) -> ValidatorResult.Error(context.getString(ValidationError.NameInValidCharacter.id))
            else -> ValidatorResult.Success
        }
        return validatorResult
    }
}
