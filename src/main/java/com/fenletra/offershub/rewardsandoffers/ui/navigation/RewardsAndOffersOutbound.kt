/*
 * Declares one outbound call, eligibleCardsNavIntent, which returns an Intent.
 */
package com.fenletra.offershub.rewardsandoffers.ui.navigation

import android.content.Intent

interface RewardsAndOffersOutbound {
    fun eligibleCardsNavIntent(isLaunchedFromYelloHub: Boolean): Intent
}
