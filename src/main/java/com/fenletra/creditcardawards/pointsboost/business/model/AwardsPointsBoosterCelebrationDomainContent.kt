/*
 * Holds the four non-null text fields of the points booster celebration content.
 */
package com.fenletra.creditcardawards.pointsboost.business.model

data class AwardsPointsBoosterCelebrationDomainContent(
    val heading: String,
    val subHeading: String,
    val body: String,
    val awardsHubButtonText: String
)
