/*
 * Supplies the dashboard module with intents for the main activity and for tap and pay. The
 * refresh intent only names MainActivity, with no flags or extras, so how the dashboard reloads
 * depends on how MainActivity handles being started again.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.dashboard.ui.feature.dashboard.navigation.DashboardOutbound
import com.fenletra.digitalwallet.tapandpay.ui.navigation.TapAndPayInbound
import com.fenletra.netbank.application.MainActivity
import javax.inject.Inject

/**
 * Provides intents for refreshing the dashboard and opening tap and pay
 */
class DashboardOutboundImpl @Inject constructor(
    private val tapAndPayInbound: TapAndPayInbound
) : DashboardOutbound {

    override fun refreshDashboardIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    override fun createTapAndPayIntent(context: Context): Intent {
        return tapAndPayInbound.createTapAndPayIntent(context)
    }
}
