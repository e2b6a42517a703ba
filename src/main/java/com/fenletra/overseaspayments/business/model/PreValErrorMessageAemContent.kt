/*
 * Pairs a list of error codes with optional id, title, description and message texts.
 */
package com.fenletra.overseaspayments.business.model

data class PreValErrorMessageAemContent(
    val errorCodes: List<String>,
    val errorDescription: String?,
    val id: String?,
    val inlineErrorMessage: String?,
    val errorMessage: String?,
    val errorTitle: String?
)
