/*
 * Pairs display content with a nullable email that defaults to an empty string.
 */
package com.fenletra.cards.clicktopay.business.model

data class EditEmailViewData(
    val email: String? = "",
    val content: EditEmailContent
)
