/*
 * Describes one link item with its display text, url, interaction tag, landing zone and the
 * isAwardsSSO flag.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class DiscoverMoreItemDomainContent(
    val displayText: String,
    val url: String,
    val omnitureInteractionTag: String,
    val landingZone: String,
    val isAwardsSSO: Boolean
)
