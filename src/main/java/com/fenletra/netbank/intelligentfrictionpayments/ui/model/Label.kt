/*
 * Pairs the text shown on screen with its own separate accessibility string.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Label(
    val text: String,
    val accessibility: String,
)
