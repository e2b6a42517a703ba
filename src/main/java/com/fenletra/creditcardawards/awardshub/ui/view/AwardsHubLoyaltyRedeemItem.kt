/*
 * Immutable row model for a redeem entry, holding its points, amount, text, image, link and flags.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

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
