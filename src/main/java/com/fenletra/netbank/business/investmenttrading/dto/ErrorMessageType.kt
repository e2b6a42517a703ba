/*
 * Lists the categories an ErrorException can carry in its type field.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class ErrorMessageType {
    TAAS_BUSINESS_ERROR,
    INELIGIBLE_ERROR,
    INSUFFICIENT_BALANCE,
    GENERIC_ERROR
}
