/*
 * Holds the goal account, its details and an analytics section, all set by the view before the
 * dialogs are used. Settings open a choice between editing and deleting. Editing starts the edit
 * activity with the stored goal. Deleting goes through a confirmation to the reason picker; a
 * timed-out goal skips straight to the reasons through onEndGoalClicked. Each reason maps to a
 * goal status sent to the repository, and the view is told the goal ended once the update
 * completes.
 */
package com.fenletra.savings.goaltracker.ui.edit.presenter

import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStatus
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStatusRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.edit.view.EditDeleteGoalView
import javax.inject.Inject

/**
 * Goal settings of a goal account: edit the goal, or end it (delete) with a reason. A reached goal
 * ends as completed, a goal no longer wanted as not relevant, every other reason as not achieved.
 */
class EditDeleteGoalPresenter @Inject constructor(
    private val goalTrackerRepository: GoalTrackerRepository,
    private val analytics: Analytics
) : BaseMvpPresenter<EditDeleteGoalView>() {

    /**
     * These are null until onSetGoalDetails runs. With no details, isShowGoalSettings returns
     * false, editing shows an error and ending a goal shows a generic error.
     */
    private var goalAccount: Account? = null
    private var goalDetails: GoalDetailsDto? = null
    /**
     * When this is null, analytics fall back to DEFAULT_SECTION, so setOmnitureSection(null)
     * reports under "goal-settings".
     */
    private var omnitureSection: String? = null

    fun onSetGoalDetails(goalAccount: Account, goalDetails: GoalDetailsDto) {
        this.goalAccount = goalAccount
        this.goalDetails = goalDetails
    }

    fun setOmnitureSection(omnitureSection: String?) {
        this.omnitureSection = omnitureSection
    }

    /**
     * Settings (edit and delete) are offered while the goal runs; a timed-out goal is ended from
     * its time-up view instead.
     */
    fun isShowGoalSettings(): Boolean = goalDetails?.isTimeout == false

    /** Keeps the amount saved by the edit screen, so a later edit starts from it. */
    fun setGoalAmount(amount: AmountDto) {
        // Mutates the stored details object in place; before onSetGoalDetails it does nothing.
        goalDetails?.amount = amount
    }

    fun setGoalTimeFrame(timeFrame: TimeFrameDto) {
        // Works like setGoalAmount, for the goal's time frame.
        goalDetails?.timeframe = timeFrame
    }

    fun onOpenGoalSettings() {
        trackPage(PAGE_GOAL_SETTINGS)
        view.showEditDeleteGoalDialog()
    }

    fun onEditGoalClicked() {
        // The interaction is tracked before the null check, so it is recorded even when the edit
        // screen cannot open.
        trackInteraction(PAGE_GOAL_SETTINGS, "edit-goal")
        val account = goalAccount
        val details = goalDetails
        if (account != null && details != null) {
            view.startEditGoalActivity(account, details)
        } else {
            view.showGenericErrorLegacy()
        }
    }

    fun onDeleteGoalClicked() {
        trackInteraction(PAGE_GOAL_SETTINGS, "delete-goal")
        trackPage(PAGE_CONFIRM_DELETE)
        view.showDeleteConfirmationDialog()
    }

    /** Ending a goal whose time is up asks for the reason straight away. */
    fun onEndGoalClicked() {
        trackPage(PAGE_DELETE_REASON)
        view.showDeleteReasonDialog()
    }

    fun onDeleteGoalConfirmedClick() {
        trackInteraction(PAGE_CONFIRM_DELETE, "delete-goal")
        trackPage(PAGE_DELETE_REASON)
        view.showDeleteReasonDialog()
    }

    fun onDeleteReasonReachedGoalClicked() {
        // Reaching the goal is the only reason that ends it as completed, and that status also
        // brings up the congratulation before the view is told the goal ended.
        endGoal(GoalStatus.COMPLETED, "reached-goal")
    }

    fun onDeleteReasonWeeklyTooHighClicked() {
        endGoal(GoalStatus.NOT_ACHIEVED, "too-high")
    }

    fun onDeleteReasonNotForThisAnymoreClicked() {
        endGoal(GoalStatus.NOT_RELEVANT, "not-relevant")
    }

    fun onDeleteReasonNotAsExpectedClicked() {
        endGoal(GoalStatus.NOT_ACHIEVED, "not-expected")
    }

    fun onDeleteReasonOtherReasonClicked() {
        endGoal(GoalStatus.NOT_ACHIEVED, "other")
    }

    private fun endGoal(status: GoalStatus, reason: String) {
        trackInteraction(PAGE_DELETE_REASON, reason)
        // The reason is tracked first, so it is recorded even when no goal id is stored and only
        // an error is shown.
        val goalId = goalDetails?.id
        if (goalId == null) {
            view.showGenericErrorLegacy()
            return
        }
        view.showProgressDialog()
        // For example, "too-high" sends NOT_ACHIEVED. The cached goal details are invalidated only
        // when the status update completes, and this happens before the success callback runs.
        subscribe(
            goalTrackerRepository.updateGoalStatus(goalId, GoalStatusRequest(status))
                .doOnComplete { goalTrackerRepository.invalidateGoalDetailsCache() },
            {
                view.hideProgressDialog()
                // The congratulation is shown first; goalDeleted follows for every status.
                if (status == GoalStatus.COMPLETED) {
                    view.showDeleteGoalCongratulation()
                }
                view.goalDeleted()
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorLegacy()
            }
        )
    }

    private fun trackPage(pageName: String) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(omnitureSection ?: DEFAULT_SECTION)
                .pageName(pageName)
                .build()
        )
    }

    private fun trackInteraction(pageName: String, interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(omnitureSection ?: DEFAULT_SECTION)
                .pageName(pageName)
                .interaction(interaction)
                .build()
        )
    }

    /**
     * The section and the goal settings page share the string "goal-settings", but only the
     * section is replaced by setOmnitureSection.
     */
    private companion object {
        const val DEFAULT_SECTION = "goal-settings"
        const val PAGE_GOAL_SETTINGS = "goal-settings"
        const val PAGE_CONFIRM_DELETE = "goal-settings-confirm-delete"
        const val PAGE_DELETE_REASON = "goal-settings-delete-reasons"
    }
}
