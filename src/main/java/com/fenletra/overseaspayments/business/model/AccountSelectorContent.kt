/*
 * Heading and next-button text; null marks a missing or empty value.
 */
package com.fenletra.overseaspayments.business.model

data class AccountSelectorContent(
    val heading: String?,
    val nextButtonTitle: String?
)
