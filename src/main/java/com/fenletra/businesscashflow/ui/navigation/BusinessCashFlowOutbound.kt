/*
 * Declares the one intent this feature builds to open the coach.
 */
package com.fenletra.businesscashflow.ui.navigation

import android.content.Context
import android.content.Intent

interface BusinessCashFlowOutbound {
    fun createBusinessCashFlowCoachIntent(context: Context): Intent
}
