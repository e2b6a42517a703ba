/*
 * Lets the register-trip feature open the travel notification activity by building an explicit
 * intent from the injected context, with no extras or flags set.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.travel.view.TravelNotificationActivity
import com.fenletra.registertrip.ui.navigation.RegisterTripOutbound
import javax.inject.Inject

class RegisterTripOutboundImpl @Inject constructor(
    private val appContext: Context,
) : RegisterTripOutbound {

    override fun createLegacyTravelFormIntent(): Intent {
        return Intent(appContext, TravelNotificationActivity::class.java)
    }
}
