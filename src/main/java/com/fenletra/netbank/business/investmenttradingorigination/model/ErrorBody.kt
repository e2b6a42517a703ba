/*
 * Describes an error body: optional text, a nullable list of nullable points, and a style.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ErrorBody(
    val text: String?,
    val points: List<String?>?,
    val style: String?
)
