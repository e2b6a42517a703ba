/*
 * Hub entry for a redeem option, combining point figures, display strings, an image URL and a
 * target URL.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

/**
 * Only totalPoints, amount and isAwardsSso are non-null; showPoints can be null as well as true or
 * false.
 */
data class AwardsHubLoyaltyRedeemItem(
    val totalPoints: Int,
    val amount: Int,
    val displayText: String?,
    val landingZone: String?,
    val imageUrl: String?,
    val isAwardsSso: Boolean,
    val omnitureInteractionTag: String?,
    val showPoints: Boolean?,
    val url: String?
) : AwardsHubBaseItem()
