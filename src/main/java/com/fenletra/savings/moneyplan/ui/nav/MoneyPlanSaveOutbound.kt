package com.fenletra.savings.moneyplan.ui.nav

import android.content.Intent

/**
 * Screens outside this module that the save flow navigates to.
 */
interface MoneyPlanSaveOutbound {

    /**
     * The account is identified only by its hash string.
     */
    fun createAccountDetailsIntent(accountHash: String): Intent

    /**
     * Creates intent to choose an eligible goal account
     */
    fun createChooseEligibleGoalAccountIntent(): Intent
}
