/*
 * Models a validation outcome: the single Success object, or an Error carrying a message.
 */
package com.fenletra.businesscashflow.business.utils

sealed class ValidatorResult {
    object Success : ValidatorResult()
    data class Error(val msg: String) : ValidatorResult()
}
