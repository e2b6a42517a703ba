/*
 * Carries a points balance and its label for AwardsHubPointsDisplayHolder.
 */
package com.fenletra.netbank.feature.awardshub.view

class AwardsHubPointsDisplayItem(val pointsBalance: Int, val awardsPointsText: String?)
    : AwardsHubBaseItem()
