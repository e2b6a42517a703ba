package com.fenletra.merchants.ui.view.common.validator

/**
 * An enum to represent the error occurred.
 */
enum class MerchantTextFieldErrorType {
    /**
     * Each validator reports only the first failing rule, so at most one of these values is
     * returned per check.
     */
    EMPTY_FIELD,
    WRONG_PHONE_NUMBER_FORMAT,
    NUMBER_TOO_LONG,
    NAME_TOO_LONG,
    INVALID_NAME,
    NON_NUMERIC_CHARACTERS
}
