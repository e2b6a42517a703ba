/*
 * Holds an eligibility verdict plus an optional list of validation error codes.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class Eligibility(
    val isEligible: Boolean,
    val validationMessages: List<ValidationErrorCode>?
)
