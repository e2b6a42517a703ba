/*
 * Pairs one message item with a list of supported countries, given as strings.
 */
package com.fenletra.overseaspayments.business.model

data class ContextualMessageContent(
    val content: ContextualMessageItemContent,
    val supportedCountries: List<String>
)
