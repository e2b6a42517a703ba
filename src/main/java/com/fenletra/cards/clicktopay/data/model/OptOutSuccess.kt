/*
 * Holds the nullable title, description and button text for a successful opt-out.
 */
package com.fenletra.cards.clicktopay.data.model

data class OptOutSuccess(
    val description: String?,
    val primaryButton: String?,
    val title: String?
)
