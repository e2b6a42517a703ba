package com.fenletra.merchants.ui.view.common.validator

import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantTextFieldState

/**
 * A interface that defines a contract for validating [MerchantTextFieldState] objects.
 *
 * Implementations of this interface should encapsulate the logic for verifying the validity
 * of a [MerchantTextFieldState] and return a [MerchantTextFieldValidationResult] indicating the outcome.
 *
 * This enables consistent and reusable validation logic across different parts of the application.
 */
interface MerchantTextFieldValidator: Validator<MerchantTextFieldState, MerchantTextFieldValidationResult> {

    /**
     * While the field has focus and no forced check is asked for, errors are held back so the user
     * is not flagged mid-typing.
     */
    fun validateOnFocusChange(value: MerchantTextFieldState): MerchantTextFieldValidationResult {
        // Setting force validates even a focused field, for example on submit.
        if (!value.force && value.hasFocus)
            return MerchantTextFieldValidationResult.Valid

        return validate(value)
    }
}
