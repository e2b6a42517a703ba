/*
 * Error descriptor whose type, code and description may each be null.
 */
package com.fenletra.netbank.business.cardsettings.card.model

data class CardError(
    val type: String?,
    val code: String?,
    val description: String?
)
