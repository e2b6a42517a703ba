/*
 * Declares one intent factory for the accounts-not-set-up warning screen, which
 * BusinessCashFlowNavImpl implements.
 */
package com.fenletra.businesscashflow.ui.navigation

import android.content.Context
import android.content.Intent

interface BusinessCashFlowInternalNavigation {
    fun createBusinessProfileAccountsNotSetUpWarningIntent(context: Context): Intent
}
