/*
 * Lists the validation failures of the personal-info form, each tied to a string resource id.
 * Validators call Context.getString on the id when they build ValidatorResult.Error, so the user
 * sees the resource text. Changing the wording means editing the resource, not this enum.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import androidx.annotation.StringRes
import com.fenletra.netbank.ui.zpoonboarding.R

enum class ValidationError(@StringRes val id: Int) {
  EmptyTitle(R.string.choose_a_title),
  EmptyFirstName(R.string.enter_first_name),
  FirstNameInvalidLength(R.string.first_name_valid_length_error_message),
  NameInValidCharacter(R.string.name_valid_character_error_message),
  EmptyLastName(R.string.enter_last_name),
  LastNameInvalidLength(R.string.last_name_valid_length_error_message),
  EmptyMiddleName(R.string.enter_middle_name),
  MiddleNameInvalidLength(R.string.middle_name_valid_length_error_message),
  MiddleNameInvalidMinLength(R.string.enter_your_full_middle_name),
  EmptyDateOfBirth(R.string.enter_your_date_of_birth),
  InvalidMinAge(R.string.you_must_be_14_year_old),
  InvalidDateFormat(R.string.invalid_date_of_birth_format),
  InvalidDateOfBirth(R.string.enter_date_of_birth_correctly),
  InvalidDobMaxLimit(R.string.enter_date_of_birth_max_limit),
  EmptyHomeAddress(R.string.enter_your_home_address)

}
