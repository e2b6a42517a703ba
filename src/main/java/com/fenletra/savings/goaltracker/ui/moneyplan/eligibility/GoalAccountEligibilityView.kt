/*
 * Screen contract driven by GoalAccountEligibilityPresenter, which picks an eligible, ineligible
 * or error state after loading goal history. The presenter also asks for the expired-goal
 * confirmation dialog and calls the navigation and finish methods on the way into goal creation.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface GoalAccountEligibilityView : BaseMvpView {

    fun showMultipleAccountEligibleState(accounts: List<AccountsHistoryGoal>)

    fun showSingleAccountEligibleState(account: AccountsHistoryGoal)

    fun showCreateGoalConfirmationDialog(expiredDaysAgo: Long, goalId: String, goal: AccountsHistoryGoal, pageName: String)

    fun showIneligibleState()

    fun showErrorState()

    fun navigateToCreateGoal(account: Account)

    fun finishAccountEligibilityFlow()
}
