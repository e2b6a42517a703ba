/*
 * Contract for building an Intent that opens the conversations hub from a given Context.
 */
package com.fenletra.businesscashflowcoach.ui.api.navigation

import android.content.Context
import android.content.Intent

interface BusinessCashFlowCoachInboundNavigation {

    fun createConversationsHubIntent(context: Context): Intent
}
