/*
 * Checks a phone number field's text step by step and returns the first failing error type. The
 * order is: empty, any non-digit character, longer than the set length, and finally anything that
 * does not both start with the prefix and have exactly that length.
 */
package com.fenletra.merchants.ui.view.common.validator

import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantTextFieldState

/**
 * Validate a phone number string to check whether it is a valid Australian mobile phone number
 */
class PhoneNumberValidator: MerchantTextFieldValidator {

    override fun validate(value: MerchantTextFieldState): MerchantTextFieldValidationResult {
        if (value.value.isEmpty()) return MerchantTextFieldValidationResult.InValid(MerchantTextFieldErrorType.EMPTY_FIELD)

        // Char.isDigit also accepts non-ASCII Unicode digits, not only 0-9.
        val isPhoneNumberNumeric = value.value.all { it.isDigit() }

        if (!isPhoneNumberNumeric) return MerchantTextFieldValidationResult.InValid(MerchantTextFieldErrorType.NON_NUMERIC_CHARACTERS)

        // Shorter numbers pass this check and fail later as a format error, so "0412" gives
        // WRONG_PHONE_NUMBER_FORMAT rather than NUMBER_TOO_LONG.
        val isPhoneNumberLengthCorrect = value.value.length <= ValidationConstants.AUSTRALIAN_PHONE_NUMBER_LENGTH

        if (!isPhoneNumberLengthCorrect) return MerchantTextFieldValidationResult.InValid(MerchantTextFieldErrorType.NUMBER_TOO_LONG)

        val isPhoneNumberValid =
            if(value.value.startsWith(ValidationConstants.AUSTRALIAN_PHONE_NUMBER_PREFIX)) {
             value.value.length == ValidationConstants.AUSTRALIAN_PHONE_NUMBER_LENGTH
            } else {
              false
            }

        return if(isPhoneNumberValid) {
            MerchantTextFieldValidationResult.Valid
        } else { MerchantTextFieldValidationResult.InValid(MerchantTextFieldErrorType.WRONG_PHONE_NUMBER_FORMAT) }

    }
}
