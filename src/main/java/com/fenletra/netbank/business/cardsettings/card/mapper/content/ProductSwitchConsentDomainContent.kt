/*
 * Value-compared holder of three nullable consent text strings.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper.content

data class ProductSwitchConsentDomainContent(
    val consentTitle: String?,
    val consentBody: String?,
    val agreeButton: String?
)
