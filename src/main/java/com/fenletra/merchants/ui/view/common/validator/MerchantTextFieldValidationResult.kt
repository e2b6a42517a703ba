package com.fenletra.merchants.ui.view.common.validator

/**
 * A sealed interface to represent the result of a validation.
 *
 * @property InValid Represents an "invalid" state, where the validation failed and an error type is provided (no message).
 * @property Valid Represents a "valid" state, where the validation was successful.
 */
sealed interface  MerchantTextFieldValidationResult {
    /**
     * Carries only the error type, leaving the message text to the caller.
     */
    data class InValid(val type: MerchantTextFieldErrorType) : MerchantTextFieldValidationResult
    data object Valid : MerchantTextFieldValidationResult
}
