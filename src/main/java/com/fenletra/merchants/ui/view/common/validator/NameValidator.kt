/*
 * Checks a name field's text in a fixed order: empty first, then longer than the maximum length,
 * then against the allowed-character pattern. The first failing check's error type is returned, or
 * Valid if all pass.
 */
package com.fenletra.merchants.ui.view.common.validator

import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantTextFieldState

/**
 * Validate a name string to check whether it is valid
 */
class NameValidator: MerchantTextFieldValidator {
    override fun validate(value: MerchantTextFieldState): MerchantTextFieldValidationResult {
        return when {
            value.value.isEmpty() -> MerchantTextFieldValidationResult.InValid(MerchantTextFieldErrorType.EMPTY_FIELD)
            value.value.length > ValidationConstants.NAME_MAX_LENGTH -> MerchantTextFieldValidationResult.InValid(MerchantTextFieldErrorType.NAME_TOO_LONG)
            // Only ASCII letters, whitespace, apostrophes and hyphens match, so "O'Neil-Smith"
            // passes but "Anne2" gives INVALID_NAME.
            !value.value.matches(Regex(ValidationConstants.REGEX_NAME)) -> MerchantTextFieldValidationResult.InValid(MerchantTextFieldErrorType.INVALID_NAME)
            else -> MerchantTextFieldValidationResult.Valid
        }
    }
}
