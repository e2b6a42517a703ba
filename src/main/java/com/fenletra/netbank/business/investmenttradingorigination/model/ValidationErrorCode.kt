/*
 * Wraps a single code string; two instances are equal when their codes match.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ValidationErrorCode(
    val code: String
)
