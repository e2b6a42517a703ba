/*
 * Builds the two exits the savings money plan needs: account details for a given account hash, and
 * the goal account eligibility screen. Both are created from the injected context, so callers
 * supply no context.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity
import com.fenletra.savings.goaltracker.ui.moneyplan.eligibility.GoalAccountEligibilityActivity
import com.fenletra.savings.moneyplan.ui.nav.MoneyPlanSaveOutbound
import javax.inject.Inject

internal class MoneyPlanSaveOutboundImpl @Inject constructor(private val context: Context) : MoneyPlanSaveOutbound {

    override fun createAccountDetailsIntent(accountHash: String): Intent =
        AccountDetailsProxyActivity.createIntent(context, accountHash)

    override fun createChooseEligibleGoalAccountIntent(): Intent =
        GoalAccountEligibilityActivity.createIntent(context)
}
