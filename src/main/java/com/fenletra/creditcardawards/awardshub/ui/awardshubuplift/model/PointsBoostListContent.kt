/*
 * Wraps a single boost text as an AwardsHubBaseItem.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class PointsBoostListContent(
    val boostInfo: String
) : AwardsHubBaseItem()
