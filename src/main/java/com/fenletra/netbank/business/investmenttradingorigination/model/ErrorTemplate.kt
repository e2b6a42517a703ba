/*
 * Assembles one error page: heading, subheading, body, page style, buttons and alignment. Every
 * field is nullable, and secondButton is a plain String.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ErrorTemplate(
    val heading: String?,
    val body: ErrorBody?,
    val subheading: String?,
    val page: ErrorPageStyle?,
    val button: ErrorButton?,
    val secondButton: String?,
    val alignment: String?
)
