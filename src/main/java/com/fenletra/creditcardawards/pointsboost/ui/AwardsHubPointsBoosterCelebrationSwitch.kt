/*
 * Single-method functional interface reporting whether the points booster celebration is enabled.
 */
package com.fenletra.creditcardawards.pointsboost.ui

fun interface AwardsHubPointsBoosterCelebrationSwitch {
    fun isAwardsHubPointsBoosterCelebrationSwitchEnabled(): Boolean
}
