/*
 * Row model with link text, its target URL and an interaction tag.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

data class AwardsHubTravelInsuranceItem(
    val text: String?,
    val url: String?,
    val interactionTag: String?
) : AwardsHubBaseItem()
