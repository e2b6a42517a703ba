package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import androidx.annotation.StringRes

/**
 * Defines the returned value for a CustomValidator
 */
sealed class CustomValueValidation {

    /**
     * Value is valid and has succesfully passed validation.
     */
    data object Success : CustomValueValidation()

    /**
     * Value is invalid and validation has failed. resource id of the error message is provided.
     */
    data class Error(@StringRes val messageResId: Int) : CustomValueValidation()

    /**
     * Value is invalid and validation has failed. String message is provided.
     */
    data class DynamicError(val message: String) : CustomValueValidation()
}
