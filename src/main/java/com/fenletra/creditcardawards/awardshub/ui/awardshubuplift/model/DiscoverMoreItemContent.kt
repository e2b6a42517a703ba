/*
 * One discover-more link with title, URL, landing zone, SSO flag and interaction tag.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class DiscoverMoreItemContent(
    val title: String,
    val url: String,
    val landingZone: String,
    val isAwardsSSO: Boolean,
    val omnitureInteractionTag: String
) : AwardsHubBaseItem() {}
