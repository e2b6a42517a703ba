/*
 * All four strings are non-null, unlike the eligible-content pages.
 */
package com.fenletra.cards.clicktopay.business.model

data class IneligibleContent(
    val title: String,
    val description: String,
    val primaryButton: String,
    val url: String
)
