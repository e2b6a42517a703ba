package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.MainNavigationOutbound
import com.fenletra.netbank.ui.meltatec.navigation.MeltaTecInbound
import javax.inject.Inject

/**
 * Sends the main navigation's privacy consent request to the MeltaTec feature's inbound navigator.
 */
internal class MainNavigationOutboundImpl @Inject constructor(
    private val meltaTecInbound: MeltaTecInbound
) : MainNavigationOutbound {

    override fun createMeltaTecPrivacyConsentIntent(context: Context) =
        meltaTecInbound.createPrivacyConsentIntent(context)
}
