/*
 * Chooses and renders the goal part of the savings tiles. GoalInfoTileView shows the empty-goals
 * prompt and turns its action into a CreateNewGoal event, while AccountLevelGoalInfo maps each
 * account's GoalState to a loading shimmer, an in-progress or end-of-goal widget, or one of two
 * off-track views. Both off-track helpers give GoalsOffTrackView the same see-options label and
 * click action, and differ only in title text and arguments, message and animation.
 */
package com.fenletra.savings.moneyplan.ui.view.tiles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.Format
import com.fenletra.savings.moneyplan.business.goaltracker.GoalInProgress
import com.fenletra.savings.moneyplan.business.goaltracker.GoalMidStageOfftrack
import com.fenletra.savings.moneyplan.business.goaltracker.GoalPostStageOfftrack
import com.fenletra.savings.moneyplan.business.goaltracker.GoalState
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTimeIsUp
import com.fenletra.savings.moneyplan.business.goaltracker.Loading
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources
import com.fenletra.savings.moneyplan.ui.models.GoalsInformationView
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell
import com.fenletra.savings.moneyplan.ui.view.compose.EmptyGoalsView
import com.fenletra.savings.moneyplan.ui.view.compose.GoalsOffTrackView
import com.fenletra.savings.moneyplan.ui.view.compose.LoadingShimmerView
import com.fenletra.savings.moneyplan.ui.view.compose.widgets.EndOfGoalView
import com.fenletra.savings.moneyplan.ui.view.compose.widgets.GoalInProgressView

@Composable
fun GoalInfoTileView(modifier: Modifier, state: GoalsInformationView, handleEvents: (SavingAccountsCell.Event) -> Unit) {
    // Adds top spacing to the caller's modifier before it reaches the empty-goals view.
    val mod = modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
    // Only CreateNewGoalsView has a branch, so any other state draws nothing here.
    when (state) {
        GoalsInformationView.CreateNewGoalsView -> {
            EmptyGoalsView(modifier = mod, actionSetSavingGoal = { handleEvents(SavingAccountsCell.Event.CreateNewGoal) })
        }
    }
}


/**
 * Also called once per row from AccountSummaryTileView's list, below each account's details.
 */
@Composable
fun AccountLevelGoalInfo(modifier: Modifier, goalState: GoalState, goalAction: () -> Unit) {
    // Each branch receives the same modifier and goalAction; the else branch draws nothing, so an
    // unlisted state leaves no goal area under the account row.
    when (goalState) {
        is Loading -> LoadingShimmerView(modifier)
        is GoalMidStageOfftrack -> {
            MidStageOfftrack(modifier, goalState, goalAction)
        }
        is GoalPostStageOfftrack -> {
            EndOfStageOfftrack(modifier, goalState, goalAction)
        }
        is GoalInProgress -> GoalInProgressView(modifier, goalState, goalAction)
        is GoalTimeIsUp -> EndOfGoalView(modifier, goalState, goalAction)
        else -> {
            // no-op
        }
    }
}

@Composable
private fun EndOfStageOfftrack(
    modifier: Modifier,
    offtrack: GoalPostStageOfftrack,
    goalAction: () -> Unit
) {
    // The title is filled with stageNumber minus one and with the behind amount formatted by
    // Format.formatIntegerWithComma; for example, a goal at stage 3 puts 2 into the title.
    GoalsOffTrackView(
        modifier = modifier,
        goalName = offtrack.name,
        stageInfoTitle = stringResource(
            MoneyPlanResources.string.money_plan_save_goal_tile_post_stage_offtrack_title,
            offtrack.stageNumber.dec(),
            Format.formatIntegerWithComma(offtrack.behindAmount),
        ),
        offTrackMsg = stringResource(MoneyPlanResources.string.money_plan_save_goal_tile_post_stage_offtrack_message),
        actionMsg = stringResource(MoneyPlanResources.string.money_plan_save_goal_tile_offtrack_see_options),
        aniRes = MoneyPlanResources.raw.goal_tracker_off_track_post_stage,
        onClickAction = goalAction
    )
}

@Composable
private fun MidStageOfftrack(
    modifier: Modifier,
    offtrack: GoalMidStageOfftrack,
    goalAction: () -> Unit
) {
    // Unlike the post-stage view, the title takes stageNumber unchanged and no amount, so a goal
    // at stage 3 shows 3.
    GoalsOffTrackView(
        modifier = modifier,
        goalName = offtrack.name,
        stageInfoTitle = stringResource(
            MoneyPlanResources.string.money_plan_save_goal_tile_mid_stage_offtrack_title,
            offtrack.stageNumber
        ),
        offTrackMsg = stringResource(MoneyPlanResources.string.money_plan_save_goal_tile_mid_stage_offtrack_message),
        actionMsg = stringResource(MoneyPlanResources.string.money_plan_save_goal_tile_offtrack_see_options),
        aniRes = MoneyPlanResources.raw.goal_tracker_off_track_mid_stage,
        onClickAction = goalAction
    )
}
