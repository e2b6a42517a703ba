package com.fenletra.creditcardawards.pointsboost.ui.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * Defines the One off events
 */
sealed interface PointsBoostEvent : Event {

    /**
     * Closes the screen
     */
    object Close : PointsBoostEvent

    /**
     * Navigates to the legacy awards hub with the given [accountNumber]
     */
    data class NavigateToLegacyAwardsHub(
        val accountNumber: String,
        val accountNumberHash: String
    ) : PointsBoostEvent

    /**
     * Navigates to the awards hub with the given [accountNumber]
     */
    data class NavigateToAwardsHub(
        val accountNumber: String,
        val accountNumberHash: String
    ) : PointsBoostEvent
}
