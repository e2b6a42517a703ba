/*
 * Holds a terms-and-conditions title together with its URL.
 */
package com.fenletra.overseaspayments.business.model

data class TermsAndConditions(
    val title: String,
    val url: String,
)
