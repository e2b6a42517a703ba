/*
 * The view passes the goal account, weekly amount and analytics subsection into onViewCreated,
 * which also records the page view. Every later action tracks an interaction under the same
 * section and subsection. It then closes the summary as successful, closes it as cancelled so the
 * goal can be reviewed, or only records the choice. The eligibility check runs under subscribe
 * with a progress dialog that both outcomes hide.
 */
package com.fenletra.savings.goaltracker.ui.edit.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.edit.view.EditGoalSummaryView

/**
 * Summary of an edited goal. Confirming checks the account's goal eligibility: an account whose
 * goal has ended (eligible, no goal id) asks to restart the goal first; a confirmed summary closes
 * as successful, and the edit screen then saves the goal.
 */
internal class EditGoalSummaryPresenter(
    private val eligibilityModel: GoalEligibilityModel,
    private val accountsModel: AccountsModel,
    private val analytics: Analytics
) : BaseMvpPresenter<EditGoalSummaryView>() {

    /**
     * This is null until onViewCreated runs; confirming without it shows a generic error.
     */
    private var goalAccount: Account? = null
    private var weeklyAmount: Double = 0.0
    private var omnitureSubSection: String? = null

    fun onViewCreated(goalAccount: Account, weeklyAmount: Double, omnitureSubSection: String?) {
        this.goalAccount = goalAccount
        this.weeklyAmount = weeklyAmount
        this.omnitureSubSection = omnitureSubSection
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION)
                .subSection(omnitureSubSection)
                .pageName(PAGE_SUMMARY)
                .build()
        )
    }

    fun onGoalConfirmed() {
        trackInteraction(PAGE_SUMMARY, "confirm")
        val account = goalAccount ?: run {
            view.showGenericErrorLegacy()
            return
        }
        view.showProgressDialog()
        // A null account list is passed as empty, so the eligibility check still runs.
        subscribe(eligibilityModel.checkGoalEligibility(account, accountsModel.getAccounts(true).orEmpty()),
            { result ->
                view.hideProgressDialog()
                val eligibility = result.data
                // For example, an eligible result with no goal id opens the restart dialog, and
                // one with a goal id closes as successful. A failed call, missing data or an
                // ineligible result shows a generic error.
                if (result.isSuccessful && eligibility != null && eligibility.eligible) {
                    if (eligibility.goalId == null) {
                        view.showRestartDialog()
                    } else {
                        view.closeSuccessful()
                    }
                } else {
                    view.showGenericErrorLegacy()
                }
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorLegacy()
            })
    }

    fun onReviewGoal() {
        trackInteraction(PAGE_SUMMARY, "review")
        view.closeCancelled()
    }

    /**
     * Confirming the restart closes as successful, the same as a summary that needed no restart.
     */
    fun onRestartConfirmed() {
        trackInteraction(PAGE_SUMMARY, "restart")
        view.closeSuccessful()
    }

    /**
     * No view call follows, so the presenter takes no further step after recording the choice.
     */
    fun onRestartGoalCancelled() {
        trackInteraction(PAGE_SUMMARY, "restart-cancel")
    }

    /**
     * Both warning acceptances close as successful and differ only in the page name they track.
     */
    fun onBonusInterestWarningAboveAccepted() {
        trackInteraction(PAGE_INTEREST_ABOVE, "accept")
        view.closeSuccessful()
    }

    fun onBonusInterestWarningAccepted() {
        trackInteraction(PAGE_INTEREST, "accept")
        view.closeSuccessful()
    }

    /**
     * Cancel only records the choice, while review also closes the summary as cancelled.
     */
    fun onBonusInterestWarningCancel() {
        trackInteraction(PAGE_INTEREST, "cancel")
    }

    fun onBonusInterestWarningReview() {
        trackInteraction(PAGE_INTEREST, "review")
        view.closeCancelled()
    }

    private fun trackInteraction(pageName: String, interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION)
                .subSection(omnitureSubSection)
                .pageName(pageName)
                .interaction(interaction)
                .build()
        )
    }

    private companion object {
        const val SECTION = "goal-settings"
        const val PAGE_SUMMARY = "edit-goal-summary"
        const val PAGE_INTEREST = "goal-interest"
        const val PAGE_INTEREST_ABOVE = "goal-interest-above"
    }
}
