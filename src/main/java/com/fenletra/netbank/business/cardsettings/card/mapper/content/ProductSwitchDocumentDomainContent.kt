/*
 * Value-compared holder of four nullable document text strings; any may be null.
 */
package com.fenletra.netbank.business.cardsettings.card.mapper.content

data class ProductSwitchDocumentDomainContent(
    val documentTitle: String?,
    val accessTitle: String?,
    val accessBody: String?,
    val continueButton: String?
)
