package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.validator

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.netbank.ui.investmenttradingorigination.R as OriginationR

/**
 * [ValueValidator] for CommSec Password. Validates the length of the value length meets
 * requirements:
 *  - The length of the password must be 8 - 16.
 *  - The password should not contains the special characters `<`, `^`, `>`, `{`, `}`, `` ` `` and
 *  `=`
 *  - The password must contain at least one letter and one number
 */
internal object ValueValidatorCommSecPassword: ValueValidator {

    /**
     * Checks run in order and only the first failure is reported, so a blank value gets the
     * empty-field message before any length check.
     */
    override fun validate(value: String): ValueValidation {
        return when {
            value.isBlank() ->
                ValueValidation.Error(R.string.validation_password_reason_empty)

            // Both bounds are inclusive, so 8 and 16 characters pass while 7 and 17 fail.
            value.length !in minCharacters..maxCharacters ->
                ValueValidation.Error(OriginationR.string.password_error_length)

            // Any single occurrence of one of the listed characters rejects the value, whatever
            // its length.
            value.contains(Regex(specialCharactersRegex)) ->
                ValueValidation.Error(OriginationR.string.password_error_special_characters)

            else ->
                if (value.contains(Regex(letterRegex)) && value.contains(Regex(numberRegex))) {
                    ValueValidation.Success
                } else {
                    ValueValidation.Error(OriginationR.string.password_error_number_letter_required)
                }
        }
    }

    private const val specialCharactersRegex: String = "[<>^`{}=]"
    private const val minCharacters: Int = 8
    private const val maxCharacters: Int = 16
    private const val numberRegex: String = "\\d"
    private const val letterRegex: String = "[a-zA-Z]"
}
