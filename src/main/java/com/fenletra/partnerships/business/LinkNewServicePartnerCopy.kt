/*
 * Copy for one partner offering: title, description, icon, product id, a primary button and an
 * optional secondary button.
 */
package com.fenletra.partnerships.business

data class LinkNewServicePartnerCopy(
    val title: String,
    val description: String,
    val productId: String,
    val iconUrl: String,
    val primaryButton: ConsentButtonCopy,
    val secondaryButton: ConsentButtonCopy?
)
