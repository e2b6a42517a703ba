/*
 * Pairs a text string with an accessibility string; several models here build their fields from
 * it.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class Label(
    val text: String,
    val accessibility: String
)
