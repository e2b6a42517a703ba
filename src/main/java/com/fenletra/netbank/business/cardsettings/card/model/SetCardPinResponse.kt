/*
 * Carries a set-PIN reply: a nullable authVector and a nullable CardError list.
 */
package com.fenletra.netbank.business.cardsettings.card.model

data class SetCardPinResponse(
    val authVector: String?,
    val errorMessages: List<CardError>?
)
