/*
 * Gives investing trading origination an intent into the customer CRS flow. The CRS navigation
 * helper builds it with the injected context, so callers need supply no context of their own.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.customercrs.ui.nav.CustomerCRSNav
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationOutbound
import javax.inject.Inject

/**
 * Implementation of the investing trading origination outbound interface
 */
class InvestingTradingOriginationOutboundImpl @Inject constructor(
    private val context: Context,
    private val crsNav: CustomerCRSNav
) : InvestingTradingOriginationOutbound {

    override fun createCRSIntent(): Intent {
        return crsNav.createCustomerCrsIntent(context)
    }
}
