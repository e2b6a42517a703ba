/*
 * Turns predicted-pay navigation requests into intents built by the category spend-limit feature,
 * supplying the injected context on each call; the reset-date intent also gets a banner source
 * extra.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.nav.PredictedPayOutbound
import javax.inject.Inject

class PredictedPayOutboundImpl @Inject constructor(
    private val context: Context,
    private val spendLimitInbound: CategorySpendLimitInbound,
) : PredictedPayOutbound {

    override fun createCycleSettingsIntent(): Intent =
        spendLimitInbound.createCycleSettingsIntent(context, false)

    override fun createSetCycleResetDateIntent(
        frequency: String,
        bannerSource: String?,
    ) =
        spendLimitInbound.createSetCycleResetDateIntent(context, frequency)?.apply {
            // This runs only when the spend-limit side returns an intent, so a null result comes
            // back as null; bannerSource may itself be null and is stored as given under the key.
            putExtra(
                "bannerSource", bannerSource
            )
        }
}
