package com.fenletra.creditcardawards.awardshub.ui.navigation

import android.content.Intent

/* Interface for AwardsHub navigation. */
interface AwardsHubInbound {
    /**
     * Create intent to Awards Hub page for specific account identified by [accountNumber].
     */
    fun createAwardsHubIntent(accountNumber: String): Intent
}
