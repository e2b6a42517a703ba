package com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation

import android.content.Context
import android.content.Intent

/**
 * Additional contents for a module's outbound interface can go here if needed.
 * Inbound and outbound contracts are shared with dependencies regardless of their implementation,
 * so this module has an inbound [IntelligentFrictionPaymentsInbound] and outbound
 * [IntelligentFrictionPaymentsOutbound] contract.
 */
interface IntelligentFrictionPaymentsOutbound {
    /**
     * Create an [Intent] to launch the "Dashboard" page.
     * @param context [Context] to initialise the [Intent]
     */
    fun createDashboardIntent(context: Context): Intent
}
