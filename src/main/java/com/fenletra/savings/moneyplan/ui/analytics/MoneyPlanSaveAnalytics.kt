/*
 * Turns Money Plan save-tab screen views and taps into analytics calls. Screen views become
 * PageAnalytics values sent through trackPageV2, and taps become InteractionAnalytics values sent
 * through trackInteractionV2. Each public method builds one value and hands it to one of the two
 * private helpers, which read that value's DTO and pass it to the injected Analytics. No state is
 * kept between calls, so the methods may be called in any order.
 */
package com.fenletra.savings.moneyplan.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.savings.moneyplan.business.goaltracker.ErrorLoading
import com.fenletra.savings.moneyplan.business.goaltracker.GoalInProgress
import com.fenletra.savings.moneyplan.business.goaltracker.GoalInfoUnAvailable
import com.fenletra.savings.moneyplan.business.goaltracker.GoalMidStageOfftrack
import com.fenletra.savings.moneyplan.business.goaltracker.GoalPostStageOfftrack
import com.fenletra.savings.moneyplan.business.goaltracker.GoalState
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTimeIsUp
import com.fenletra.savings.moneyplan.business.goaltracker.NoGoals
import javax.inject.Inject

class MoneyPlanSaveAnalytics @Inject constructor(private val analytics: Analytics) {

    fun tagPreferenceScreen() {
        tagState(PageAnalytics.State("account-preferences"))
    }

    fun tagLoadingPreferenceError() {
        tagState(PageAnalytics.LoadingPreferenceError())
    }

    fun tagUpdatingPreferenceError() {
        tagState(PageAnalytics.SavingPreferenceError())
    }

    /**
     * Reads trackPageDto when the event is sent, so the section, sub-sections and product id come
     * from the PageAnalytics defaults unless the variant overrides them.
     */
    private fun tagState(page: PageAnalytics) {
        analytics.trackPageV2(page.trackPageDto)
    }

    fun trackAddGoal() {
        tagInteraction(InteractionAnalytics.ActionSheetInteraction(
            INTERACTION_ADD_NEW_GOAL
        ))
    }

    fun trackAddAccount() {
        tagInteraction(InteractionAnalytics.ActionSheetInteraction(
            INTERACTION_ADD_SAVINGS_ACCOUNT
        ))
    }

    fun trackSavingInsightDisclaimerMsgInteraction() {
        tagInteraction(InteractionAnalytics.SavingsInsightDisclaimerInteraction)
    }

    fun trackGoalTrackerSetGoalInteraction() {
        tagInteraction(InteractionAnalytics.SetGoalInteraction)
    }

    fun trackSavingsGraphInteraction() {
        tagInteraction(InteractionAnalytics.SavingsGraphInteraction)
    }

    /**
     * The caller's state string is passed through unchanged as the toolbar interaction's second
     * argument; it is not checked here.
     */
    fun trackSavingsActionSheetInteraction(state: String) {
        tagInteraction(InteractionAnalytics.SavingsToolBarInteraction(
            INTERACTION_ADD_ACCOUNT_OR_GOAL,
            state
        ))
    }

    fun trackNavigateToPreferences(state: String) {
        tagInteraction(InteractionAnalytics.SavingsToolBarInteraction(
            INTERACTION_CUSTOMISE_ACCOUNTS,
            state
        ))
    }

    /**
     * Sends an empty product id list, whereas trackSavePreference sends the ids the user picked.
     */
    fun trackPreferenceScreenNavigateBack() {
        tagInteraction(InteractionAnalytics.PreferencePageInteraction(
            interaction = INTERACTION_ACCOUNT_PREFERENCES_BACK_BUTTON, emptyList()
        ))
    }

    fun trackSavePreference(productIds: List<String>) {
        tagInteraction(InteractionAnalytics.PreferencePageInteraction(
            interaction = INTERACTION_SAVE_ACCOUNT_PREFERENCES, productIds
        ))
    }

    fun trackUpdateNowPreferencesHiddenState() {
        tagInteraction(InteractionAnalytics.SavingsToolBarInteraction(
            INTERACTION_UPDATE_NOW,
            ENTRY_POINT_TILE_STATE_HIDDEN
        ))
    }

    fun trackShowProductListInteraction() {
        tagInteraction(InteractionAnalytics.AccountDetailsInteraction(
            tileState = PAGE_ENTRY_POINT_EMPTY_STATE_ORIGINATE,
            tileClick = ENTRY_POINT_TILE_STATE_EMPTY,
            salesProductId = null,
            isGoalTracker = false
        ))
    }

    fun trackShowAccountDetailsInteraction(productId: String?, goalState: GoalState) {
        // True only for NoGoals, GoalInfoUnAvailable and ErrorLoading, and isGoalTracker is its
        // negation. For example, GoalInProgress gives tileState "goal-active" with isGoalTracker
        // true, while NoGoals gives "goal-empty" with isGoalTracker false.
        val tilePosition = ((goalState is NoGoals || goalState is GoalInfoUnAvailable || goalState is ErrorLoading))
        tagInteraction(InteractionAnalytics.AccountDetailsInteraction(
            tileState = getTileStatus(goalState),
            tileClick = ENTRY_POINT_TILE_STATE_ACTIVE,
            salesProductId = productId,
            isGoalTracker = !tilePosition
        ))
    }

    /**
     * Both off-track stages collapse to "goal-offtrack". GoalInfoUnAvailable, ErrorLoading and any
     * other state fall to the else branch and yield an empty string.
     */
    private fun getTileStatus(goalState: GoalState): String {
        return when (goalState) {
            is GoalInProgress -> {
                INTERACTION_GOAL_STATUS_IN_PROGRESS
            }
            is GoalPostStageOfftrack,
            is GoalMidStageOfftrack -> {
                INTERACTION_GOAL_STATUS_OFF_TRACK
            }
            is NoGoals -> {
                INTERACTION_GOAL_STATUS_NO_GOALS
            }
            is GoalTimeIsUp -> {
                INTERACTION_GOAL_STATUS_TIME_UP
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Mirrors tagState for interactions, reading the DTO from the interaction value at send time.
     */
    private fun tagInteraction(interaction: InteractionAnalytics) {
        analytics.trackInteractionV2(interaction.trackInteractionDto)
    }
}
