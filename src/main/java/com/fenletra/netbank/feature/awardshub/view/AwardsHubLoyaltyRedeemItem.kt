/*
 * Holds the values for one loyalty redeem row. AwardsHubLoyaltyRedeemHolder reads the image, text,
 * amount and points from it, and hands the whole item back when the row is tapped.
 */
package com.fenletra.netbank.feature.awardshub.view

class AwardsHubLoyaltyRedeemItem(val totalPoints: Int,
                                 val amount: Int,
                                 val displayText: String?,
                                 val landingZone: String?,
                                 val imageUrl: String?,
                                 val isAwardsSSO: Boolean,
                                 val omnitureInteractionTag: String?,
                                 val showPoints: Boolean?,
                                 val url: String?) : AwardsHubBaseItem()
