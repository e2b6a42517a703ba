/*
 * Holds the nullable title, description and button text for a pending opt-out.
 */
package com.fenletra.cards.clicktopay.data.model

data class OptOutPending(
    val description: String?,
    val primaryButton: String?,
    val title: String?
)
