/*
 * Combines four analytics interfaces into one injectable type using Kotlin interface delegation.
 * Each interface call is forwarded unchanged to the instance injected for that interface, and the
 * class keeps no state of its own.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

import com.fenletra.merchants.legacymerchants.ui.analytics.home.MerchantsHomeAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit.MerchantsRefundLimitAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.statements.MerchantsStatementsAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure.MerchantsTerminalClosureAnalytics
import javax.inject.Inject

/**
 * If two of the delegated interfaces ever declare the same member, Kotlin rejects this class until
 * that member is overridden here.
 */
class MerchantsAnalytics @Inject constructor(
    private val merchantsHomeAnalytics: MerchantsHomeAnalytics,
    private val merchantsRefundLimitAnalytics: MerchantsRefundLimitAnalytics,
    private val merchantsTerminalClosureAnalytics: MerchantsTerminalClosureAnalytics,
    private val merchantsStatementsAnalytics: MerchantsStatementsAnalytics,
) : MerchantsHomeAnalytics by merchantsHomeAnalytics,
    MerchantsRefundLimitAnalytics by merchantsRefundLimitAnalytics,
    MerchantsTerminalClosureAnalytics by merchantsTerminalClosureAnalytics,
    MerchantsStatementsAnalytics by merchantsStatementsAnalytics
