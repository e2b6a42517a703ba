/*
 * One suggestion with description text, a deeplink, and an optional order that defaults to null.
 */
package com.fenletra.universalsearch.business.models

data class SuggestionItemContent(
    val description: String,
    val deeplink: String,
    val order: Int? = null
)
