/*
 * One redeemable entry: display strings, a numeric amount, an image link and two flags.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class RedeemItemContent(
    val totalPoints: String,
    val amount: Float,
    val displayText: String,
    val landingZone: String,
    val imageUrl: String,
    val isAwardsSso: Boolean,
    val omnitureInteractionTag: String?,
    val showPoints: Boolean,
    val url: String?
) : AwardsHubBaseItem()
