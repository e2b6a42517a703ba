package com.fenletra.promisetopay.ui.view

import android.content.Context
import android.content.Intent

import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.OptionsExperimentNav

/**
 * Uses the application context, so the intent needs no live activity but carries no activity task
 * state.
 */
class OptionsExperimentNavImpl(private val appContext: Context) : OptionsExperimentNav {

    /**
     * Arrears may be null; both arguments are passed straight to the activity's intent factory.
     */
    override fun createOptionsExperimentIntent(account: Account, arrears: Arrear?): Intent {
        return OptionsExperimentActivity.newIntent(appContext, arrears, account)
    }
}
