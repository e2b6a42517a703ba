/*
 * Builds a single card activation Intent from a CardActivationLaunchMode that the caller supplies.
 */
package com.fenletra.netbank.navigation.cardactivation

import android.content.Intent
import com.fenletra.netbank.feature.card.modes.CardActivationLaunchMode

interface CardActivationNav {

    fun createIntent(launchMode: CardActivationLaunchMode): Intent
}
