package com.fenletra.cards.cardsmodernisation.businessapi.model

// All properties except worldLogo and accountCardVisual are required
data class DomainCardVisual(
    val productId: String,
    val cardColor: String,
    val pattern: String,
    val fontColor: String,
    val productLogo: String,
    val fenleTraLogo: String,
    val worldLogo: String?,
    val accessibilityText: String,
    val accountCardVisual: String?
)
