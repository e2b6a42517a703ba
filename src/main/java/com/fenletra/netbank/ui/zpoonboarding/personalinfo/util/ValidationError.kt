package com.fenletra.netbank.ui.zpoonboarding.personalinfo.util

import androidx.annotation.StringRes
import com.fenletra.netbank.ui.zpoonboarding.ZpoResourceIds

/**
 * Each entry maps to a string resource shown to the user. EmptyDateOfBirth is not used by
 * DateOfBirthValidator, which reports blank input as InvalidDateOfBirth.
 */
enum class ValidationError(@StringRes val id: Int) {
  EmptyTitle(ZpoResourceIds.string.choose_a_title),
  EmptyFirstName(ZpoResourceIds.string.enter_first_name),
  FirstNameInvalidLength(ZpoResourceIds.string.first_name_valid_length_error_message),
  NameInValidCharacter(ZpoResourceIds.string.name_valid_character_error_message),
  EmptyLastName(ZpoResourceIds.string.enter_last_name),
  LastNameInvalidLength(ZpoResourceIds.string.last_name_valid_length_error_message),
  EmptyMiddleName(ZpoResourceIds.string.enter_middle_name),
  MiddleNameInvalidLength(ZpoResourceIds.string.middle_name_valid_length_error_message),
  MiddleNameInvalidMinLength(ZpoResourceIds.string.enter_your_full_middle_name),
  EmptyDateOfBirth(ZpoResourceIds.string.enter_your_date_of_birth),
  InvalidMinAge(ZpoResourceIds.string.you_must_be_14_year_old),
  InvalidDateFormat(ZpoResourceIds.string.invalid_date_of_birth_format),
  InvalidDateOfBirth(ZpoResourceIds.string.enter_date_of_birth_correctly),
  InvalidDobMaxLimit(ZpoResourceIds.string.enter_date_of_birth_max_limit),
  EmptyHomeAddress(ZpoResourceIds.string.enter_your_home_address)

}
