/*
 * Hub entry carrying a required integer points balance and two optional text labels.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class AwardsHubPointsDisplayItem(
    val pointsBalance: Int,
    val awardsPointsText: String?,
    val redeemPointsText: String?,
) : AwardsHubBaseItem()
