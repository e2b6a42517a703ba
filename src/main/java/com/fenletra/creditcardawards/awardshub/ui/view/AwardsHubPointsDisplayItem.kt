/*
 * Row model holding a points balance, its label and optional redeem text.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

data class AwardsHubPointsDisplayItem(
    val pointsBalance: Int,
    val awardsPointsText: String?,
    val redeemPointsText: String?
) : AwardsHubBaseItem()
