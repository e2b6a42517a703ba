/*
 * Carries an intent's text, accessibility text, order value and analytics tag.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Intent(
    val id: String,
    val order: Int,
    val text: String,
    val accessibility: String,
    val analyticsTag: String
)
