/*
 * Immutable header data with a title, a balance and two texts.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class PointsHeaderContent(
    val awardsTitle: String,
    val pointsBalance: Int?,
    val awardsPointsText: String,
    val redeemPointsText: String?
) : AwardsHubBaseItem()
