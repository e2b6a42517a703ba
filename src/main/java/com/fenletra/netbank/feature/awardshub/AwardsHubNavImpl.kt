/*
 * Builds the intents for the two awards hub screens from the application context; the caller picks
 * which screen and starts it.
 */
package com.fenletra.netbank.feature.awardshub

import android.content.Context
import android.content.Intent

import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.AwardsHubUpLiftActivity
import com.fenletra.netbank.feature.awardshub.view.AwardsHubActivity
import com.fenletra.netbank.navigation.AwardsHubNav

/**
 * Holds only the context; each call creates a fresh intent and passes the account number on
 * unchanged.
 */
class AwardsHubNavImpl(private val appContext: Context) : AwardsHubNav {
    override fun createAwardsHubIntent(accountNumber: String): Intent {
        return AwardsHubActivity.createIntent(appContext, accountNumber)
    }

    override fun createAwardsHubUpliftIntent(accountNumber: String): Intent {
        return AwardsHubUpLiftActivity.createIntent(appContext, accountNumber)
    }
}
