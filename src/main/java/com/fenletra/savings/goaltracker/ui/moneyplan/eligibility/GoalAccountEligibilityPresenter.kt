/*
 * Decides which of the user's accounts may hold a new savings goal and routes the user into goal
 * creation. onViewCreated loads the goals history and keeps the accounts whose goal list is empty
 * or whose first goal is timed out. It then shows a single-account, multiple-account, ineligible
 * or error state. A tap on an account reaches navigateToCreateGoal, which opens creation directly,
 * or asks the view for a confirmation dialog when the first goal's timeframe has expired.
 * Confirming marks that goal NOT_RELEVANT before navigating, and each user action records an
 * analytics interaction with a page name and a product id taken from the account.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel
import com.fenletra.business.savingsgoal.model.expiredDays
import com.fenletra.business.savingsgoal.model.isExpired
import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStatus
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.savings.goaltracker.ui.moneyplan.analytics.GoalTrackerAnalytics
import java.time.LocalDate
import javax.inject.Inject

class GoalAccountEligibilityPresenter @Inject constructor(
    val goalEligibilityModel: GoalEligibilityModel,
    val accountsModel: AccountsModel,
    val analytics: GoalTrackerAnalytics,
    val accountsListCacheLifeTime: AccountsListCacheLifeTime
) : BaseMvpPresenter<GoalAccountEligibilityView>() {

    /**
     * Checks whether an expired goal exists for the selected account
     * If yes, ask user for confirmation before navigating to the goal creation flow
     */
    private fun navigateToCreateGoal(goalAccount: AccountsHistoryGoal, startDate: LocalDate, pageName: String) {
        // Only the first goal of the account is examined; a null or empty goals list gives no
        // timeframe and leads straight to creation.
        val expiredGoal = goalAccount.goals?.firstOrNull()
        val timeframe = expiredGoal?.timeframe

        // The result is compared with true, so a null timeframe or a null result takes the else
        // branch. The dialog receives the goal id, the account and the page name, the values that
        // onContinueDeleteExpiredGoalClicked and onCancelDeleteExpiredGoalClicked later take.
        if (timeframe?.isExpired(startDate) == true) {
            val daysExpired = timeframe.expiredDays(startDate)
            expiredGoal?.id?.let { view.showCreateGoalConfirmationDialog(daysExpired, it, goalAccount, pageName) }
        } else {
            navigateToCreateGoal(goalAccount.accountNumber)
        }
    }

    /**
     * Resolves the number to an Account through accountsModel; when no account matches, nothing is
     * opened.
     */
    private fun navigateToCreateGoal(accountNumber: String?) {
        accountsModel.getAccountByNumber(accountNumber)?.let {
            view.navigateToCreateGoal(account = it)
        }
    }

    /**
     * A null number, an unknown account or a null isNetbankSaver all fall to the else branch.
     */
    private fun getAdobeProductId(accountNumber: String?): String {
        // 000016 for NetBank Saver accounts, 000015 for all other accounts
        return when (accountsModel.getAccountByNumber(accountNumber)?.isNetbankSaver) {
            true -> "000016"
            else -> "000015"
        }
    }

    // when goals array is not empty and the first goal is not expired, the account is not eligible
    private fun isGoalEmptyOrExpired(account: AccountsHistoryGoal) = when {
        // Eligibility holds only when goals is null or empty, or when the first goal's isTimeout
        // is exactly true. An isTimeout of false or null keeps the account out; for example, goals
        // [{isTimeout=null}] returns false.
        !account.goals.isNullOrEmpty() && account.goals?.firstOrNull()?.isTimeout != true -> false
        else -> true
    }

    fun onCancelDeleteExpiredGoalClicked(pageName: String, accountNumber: String?) {
        analytics.trackGoalTrackerAccountEligibilityInteraction(
            "cancel-expired-goal",
            pageName,
            getAdobeProductId(accountNumber)
        )
    }

    /**
     * A null goalId turns the call into a no-op, with no analytics event either.
     */
    fun onContinueDeleteExpiredGoalClicked(goalId: String?, accountNumber: String?, pageName: String) {
        if (goalId != null) {
            analytics.trackGoalTrackerAccountEligibilityInteraction(
                "continue-expired-goal",
                pageName,
                getAdobeProductId(accountNumber)
            )

            view.showProgressDialog()
            // On success the model cache is cleared, progress is hidden and the eligibility flow
            // is finished before the account is looked up and creation is opened. On failure only
            // the error state is shown and no navigation happens.
            subscribe(
                goalEligibilityModel.updateGoal(goalId, GoalStatus.NOT_RELEVANT),
                {
                    goalEligibilityModel.clearCache()
                    view.hideProgressDialog()
                    view.finishAccountEligibilityFlow()
                    navigateToCreateGoal(accountNumber)
                },
                {
                    view.hideProgressDialog()
                    view.showErrorState()
                }
            )
        }
    }

    fun onEligibleAccountClick(goalAccount: AccountsHistoryGoal, startDate: LocalDate) {
        analytics.trackGoalTrackerAccountEligibilityInteraction(
            "add-account",
            "multiple-account",
            getAdobeProductId(goalAccount.accountNumber)
        )
        // The page name matches the one tracked for this page in onViewCreated and is carried into
        // the confirmation dialog.
        navigateToCreateGoal(goalAccount, startDate, "multiple-account")
    }

    fun onShowSavingProductsList() {
        // Raises the RefreshAccountsRequiresInDeepLink invalidation event before the product list
        // is tracked.
        accountsListCacheLifeTime.notifyInvalidationEvent(
            AccountsChangeEvent.RefreshAccountsRequiresInDeepLink
        )
        analytics.trackShowSavingsProductList()
    }

    fun onUseThisAccountClicked(goalAccount: AccountsHistoryGoal, startDate: LocalDate) {
        analytics.trackGoalTrackerAccountEligibilityInteraction(
            "use-account",
            "confirm-single-account",
            getAdobeProductId(goalAccount.accountNumber)
        )
        // Same path as onEligibleAccountClick, but with the single-account page name, so analytics
        // and the dialog tell the two pages apart.
        navigateToCreateGoal(goalAccount, startDate, "confirm-single-account")
    }

    fun onViewCreated() {
        // Both callbacks below hide this progress dialog again before showing any state.
        view.forceShowProgressDialog()

        subscribe(
            goalEligibilityModel.retrieveGoalsHistory(),
            { result ->
                val goalAccountsHistory: GoalsHistoryResponse? = result.data
                view.hideProgressDialog()
                // A response that is not successful, or that has null data, is handled like a
                // failure.
                if (result.isSuccessful && goalAccountsHistory != null) {
                    // Null accounts leave eligibleAccounts null, which leads to the ineligible
                    // state. For example, three accounts where one has a first goal with isTimeout
                    // false give two eligible accounts and the multiple-account state.
                    val eligibleAccounts = goalAccountsHistory.accounts
                        ?.filter { isGoalEmptyOrExpired(it) }

                    if (eligibleAccounts != null && eligibleAccounts.isNotEmpty()) {
                        // go to single account list page for single account
                        if (eligibleAccounts.size == 1) {
                            analytics.trackGoalTrackerAccountEligibilityPage("confirm-single-account")
                            view.showSingleAccountEligibleState(eligibleAccounts[0])
                        } else {
                            // go to multiple account list page for multiple accounts
                            analytics.trackGoalTrackerAccountEligibilityPage("multiple-account")
                            view.showMultipleAccountEligibleState(eligibleAccounts)
                        }
                    } else {
                        // no eligible account, cannot create new goal
                        analytics.trackGoalTrackerAccountEligibilityPage("no-eligible-account")
                        view.showIneligibleState()
                    }
                } else {
                    // show generic error state
                    view.showErrorState()
                }
            },
            {
                view.hideProgressDialog()
                // show generic error state
                view.showErrorState()
            }
        )
    }
}
