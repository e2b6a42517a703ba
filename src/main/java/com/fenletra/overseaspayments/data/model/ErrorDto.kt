/*
 * Holds error text: title, body and an optional primary button label.
 */
package com.fenletra.overseaspayments.data.model

data class ErrorDto(
    val title: String,
    val body: String,
    val primaryButtonLabel: String?
)
