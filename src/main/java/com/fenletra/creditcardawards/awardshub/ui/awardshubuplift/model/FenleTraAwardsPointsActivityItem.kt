/*
 * Pairs two optional parts in one hub item; either or both may be null.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class FenleTraAwardsPointsActivityItem(
    val fenleTraAwardsItem: FenleTraAwardsContent?,
    val pointsActivityItem: PointsActivityContent?
) : AwardsHubBaseItem()
