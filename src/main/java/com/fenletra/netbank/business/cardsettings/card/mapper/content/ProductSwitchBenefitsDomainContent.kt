/*
 * Value-compared holder of eight nullable product-switch benefits text strings; each may be null,
 * and equality checks all eight.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper.content

data class ProductSwitchBenefitsDomainContent(
    val benefitsTitle: String?,
    val viewCardNumberTitle: String?,
    val viewCardNumberBody: String?,
    val wearableTitle: String?,
    val wearableBody: String?,
    val activateWithoutCardButtonText: String?,
    val cardHasArrivedButtonText: String?,
    val activateWithCardText: String?
)
