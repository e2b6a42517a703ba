/*
 * Holds one card's fields as read from the cards response. Every property is nullable, so callers
 * must handle null for any absent field.
 */
package com.fenletra.cards.cardsmodernisation.data.model

/**
 * cardStatus, cardType and features decode through their enums' SerializedName strings.
 */
data class Card(
    val additionalSlots: List<String>?,
    val allowedActions: List<AllowedAction>?,
    val cardHolderName: String?,
    val cardName: String?,
    val cardNumber: String?,
    val cardStatus: Status?,
    val cardType: Type?,
    val deviceId: String?,
    val features: List<Feature>?,
    val isYouthCard: Boolean?,
    val hasAdditionalCardHolder: Boolean?,
    val legacyKeys: LegacyKeys?,
    val productId: String?,
    val provisionTimeOutMinutes: Int?,
    val sequenceNumber: Int?,
    val unformattedNumber: String?
)
