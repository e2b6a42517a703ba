/*
 * Gathers four feature switches behind one injectable class, so callers read every statement-view
 * flag through a single dependency. Each method delegates on every call and stores nothing itself.
 * Both awards methods read properties of the same AwardsHubUpliftSwitch.
 */
package com.fenletra.managecreditcard.statements.ui.flag

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import javax.inject.Inject

class ViewStatementSwitchManager @Inject constructor(
    private val remainingToPaySwitch: RemainingToPaySwitch,
    private val spendSinceLastStatementSwitch: SpendSinceLastStatementSwitch,
    private val awardsHubUpliftSwitch: AwardsHubUpliftSwitch,
    private val creditCardSpendTrackerSwitch: CreditCardSpendTrackerSwitch
) {
    fun isAwardsHubUpliftEnabled(): Boolean = awardsHubUpliftSwitch.isAwardsHubUpliftEnabled

    fun isAwardsPointsEnabled(): Boolean = awardsHubUpliftSwitch.isAwardsPointsEnabled

    fun isCreditCardSpendTrackerEnabled(): Boolean =
        creditCardSpendTrackerSwitch.isCreditCardSpendTrackerEnabled()

    fun isRemainingToPayEnabled(): Boolean = remainingToPaySwitch.isRemainingToPayEnabled()

    fun isSpendSinceLastStatementEnabled(): Boolean =
        spendSinceLastStatementSwitch.isSpendSinceLastStatementEnabled()
}
