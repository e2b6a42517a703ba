/*
 * Validates an optional middle name, so blank input is accepted as Success. A non-blank value must
 * be longer than one character after trimming, no longer than MAX_NAME_CHARACTER, and made only of
 * characters in VALID_NAME_CHARACTER_REGEX. The first failing rule picks the message, and the
 * result is kept in validatorResult.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import android.content.Context
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

class MiddleNameTextFieldValidator(val context: Context) : TextValidators {
  override var validatorResult: ValidatorResult = ValidatorResult.NoResult

  override fun validate(stringToValidate: String): ValidatorResult {
    validatorResult = when {
      stringToValidate.isBlank() -> ValidatorResult.Success
      stringToValidate.isNotBlank() && stringToValidate.trim().length == MIN_MIDDLE_NAME_CHARACTER_LENGTH -> ValidatorResult.Error(
        context.getString(ValidationError.MiddleNameInvalidMinLength.id)
      )
      // This limit uses the untrimmed length, so surrounding spaces count.
      stringToValidate.length > MAX_NAME_CHARACTER -> ValidatorResult.Error(
        context.getString(ValidationError.MiddleNameInvalidLength.id)
      )
      !stringToValidate.matches(Regex(VALID_NAME_CHARACTER_REGEX)) -> ValidatorResult.Error(context.getString(ValidationError.NameInValidCharacter.id))
      else -> ValidatorResult.Success
    }
    return validatorResult
  }
}
