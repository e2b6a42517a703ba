/*
 * Builds the navigation action from the eligible-cards screen to the error destination. The
 * companion factory wraps the page name and destination id in a private NavDirections data class,
 * and its arguments getter packs them into a new Bundle on each read.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.fenletra.offershub.shoppinghub.ui.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class EligibleCardsFragmentDirections private constructor() {
    private data class ActionEligibleCardsToError(
        val pageName: String? = null,
        val destinationId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_eligibleCards_to_error

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pageName", this.pageName)
                result.putInt("destinationId", this.destinationId)
                return result
            }
    }

    companion object {
        fun actionEligibleCardsToError(
            pageName: String? = null,
            destinationId: Int = 0
        ): NavDirections = ActionEligibleCardsToError(pageName, destinationId)
    }
}
