/*
 * Picks the result-screen analytics strategy: isProductSwitch true gives account migration, false
 * gives new origination, and each call builds a new instance over the shared injected analytics.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel

import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import javax.inject.Inject

class CardlessResultsAnalyticsBehaviourFactory @Inject constructor(
    private val cardActivationAnalytics: CardActivationAnalytics
) {
    fun create(isProductSwitch: Boolean): CardlessResultsAnalyticsBehaviour {
        return if (isProductSwitch) {
            AccountMigrationResultsStrategy(cardActivationAnalytics)
        } else {
            NewOriginationResultsStrategy(cardActivationAnalytics)
        }
    }
}
