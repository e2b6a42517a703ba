/*
 * Hands the money plan feature an intent for the category spend limit cycle settings screen. The
 * intent is built with the injected context, and the false argument is fixed here rather than
 * chosen by callers.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanOutbound
import javax.inject.Inject

internal class MoneyPlanOutboundImpl @Inject constructor(
    private val context: Context,
    private val categorySpendLimitInbound: CategorySpendLimitInbound
) : MoneyPlanOutbound {

    override fun createCycleSettingsIntent(): Intent =
        categorySpendLimitInbound.createCycleSettingsIntent(
            context,
            false
        )
}
