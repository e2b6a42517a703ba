/*
 * Hub entry with nullable text, URL and interaction tag; the same shape as the e-shop entry, but a
 * separate type.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class AwardsHubTravelInsuranceItem(
    val text: String?,
    val url: String?,
    val interactionTag: String?,
) : AwardsHubBaseItem()
