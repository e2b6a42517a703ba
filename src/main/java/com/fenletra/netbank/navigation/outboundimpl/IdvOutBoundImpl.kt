/*
 * Gives the IDV module an intent into zero product origination. The intent is built with the
 * injected application context rather than a caller's context, so the method takes no arguments.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.idv.ui.nav.IdvOutbound
import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav
import javax.inject.Inject

/**
 * Outbound implementation for the IDV feature, routing to zero product origination
 */
class IdvOutBoundImpl @Inject constructor(
    private val appContext: Context,
    private val zeroProductOriginationNav: ZeroProductOriginationNav
) : IdvOutbound {

    override fun createZpoIntent(): Intent {
        return zeroProductOriginationNav.createZPOIntent(appContext)
    }
}
