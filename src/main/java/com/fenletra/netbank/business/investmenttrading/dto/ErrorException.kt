/*
 * Carries an error category, message pairs whose first element may be null, and an optional error
 * code.
 */
package com.fenletra.netbank.business.investmenttrading.dto

class ErrorException(
    val type: ErrorMessageType,
    val messages: List<Pair<String?, String>>,
    val errorCode: String? = null,
) : Exception()
