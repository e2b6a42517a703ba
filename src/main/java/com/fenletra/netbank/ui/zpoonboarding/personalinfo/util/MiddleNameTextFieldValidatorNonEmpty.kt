/*
 * Validates a middle name that must be present: unlike the optional variant, blank input is an
 * error with the EmptyMiddleName message. Otherwise the same rules follow in order: a single
 * trimmed character, more than MAX_NAME_CHARACTER characters, then characters outside
 * VALID_NAME_CHARACTER_REGEX. The first failure is returned and kept in validatorResult.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.content.Context
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

class MiddleNameTextFieldValidatorNonEmpty(val context: Context) : TextValidators {
    override var validatorResult: ValidatorResult = ValidatorResult.NoResult

    override fun validate(stringToValidate: String): ValidatorResult {
        validatorResult = when {
            stringToValidate.isBlank() -> ValidatorResult.Error(context.getString(ValidationError.EmptyMiddleName.id))
            // The length test is against the trimmed string, so " a" is caught by this branch as
            // well.
            stringToValidate.isNotBlank() && stringToValidate.trim().length == MIN_MIDDLE_NAME_CHARACTER_LENGTH -> ValidatorResult.Error(
                context.getString(ValidationError.MiddleNameInvalidMinLength.id)
            )
            // The length cap counts the raw string, so surrounding spaces count toward the 30.
            stringToValidate.length > MAX_NAME_CHARACTER -> ValidatorResult.Error(
                context.getString(ValidationError.MiddleNameInvalidLength.id)
            )
            !stringToValidate.matches(Regex(VALID_NAME_CHARACTER_REGEX)) -> ValidatorResult.Error(context.getString(ValidationError.NameInValidCharacter.id))
            else -> ValidatorResult.Success
        }
        return validatorResult
    }
}
