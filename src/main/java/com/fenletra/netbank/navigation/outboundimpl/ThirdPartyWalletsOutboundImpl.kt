/*
 * Builds explicit intents from the caller's context for the third-party wallets feature. One opens
 * the netcode step-up activity and the other opens the main activity for the register-app request.
 * No extras or flags are set and nothing is injected.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.digitalwallet.thirdpartywallets.ui.navigation.ThirdPartyWalletsOutbound
import com.fenletra.netbank.application.MainActivity
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity
import javax.inject.Inject

class ThirdPartyWalletsOutboundImpl @Inject constructor() : ThirdPartyWalletsOutbound {
    override fun createNetCodeStepUpIntent(context: Context): Intent? =
        Intent(context, NetcodeStepUpActivity::class.java)

    override fun createRegisterAppIntent(context: Context) = Intent(context, MainActivity::class.java)
}
