/*
 * Renders a clickable card for a savings goal whose time is up. The card shows the goal name as a
 * heading, an animation, a fixed message, and the saved and target amounts as whole currency.
 * EndOfGoalView builds the card and hands the animation to TimeIsUpLottie. TimesUpPreview wraps
 * the card in HoneycombTheme, which supplies the theme dimensions and colors, and fills it with
 * sample goal data.
 */
package com.fenletra.savings.moneyplan.ui.view.compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.Format
import com.fenletra.savings.moneyplan.business.goaltracker.GoalTimeIsUp
import com.fenletra.savings.moneyplan.ui.R

/**
 * Sample data read only by TimesUpPreview. A saved amount of 10.0 against a goal of 10000.0 shows
 * a goal that ended far short of its target.
 */
val previewTimesUpGoal: GoalTimeIsUp = GoalTimeIsUp(
    name = "Travel to New York",
    accountNumber = "062680171353",
    savedAmount = 10.0,
    goalAmount = 10000.0
)

@Composable
fun EndOfGoalView(
    modifier: Modifier,
    goal: GoalTimeIsUp,
    onClickAction: () -> Unit,
) {
    // mergeDescendants with an empty block makes accessibility services treat the card's texts as
    // one clickable node, and zero elevation keeps the card flat.
    Surface(
        modifier = modifier
            .clickable(onClick = onClickAction)
            .semantics(mergeDescendants = true) { }
            .fillMaxSize(),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.sizing8),
        color = HoneycombTheme.colors.backgroundSecondary,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        // Brings spacing1x and spacing2x into scope so they can be used without the
        // HoneycombTheme.dimensions prefix.
        with(HoneycombTheme.dimensions) {
            Column(
                modifier = Modifier.padding(spacing2x),
                verticalArrangement = Arrangement.spacedBy(spacing1x),
                horizontalAlignment = Alignment.Start
            ) {
                Text16EmphasisLeft(
                    value = goal.name,
                    modifier = Modifier.semantics { heading() }
                )
                TimeIsUpLottie()
                Text16EmphasisLeft(
                    value = stringResource(id = R.string.money_plan_save_goal_tile_time_is_up_text)
                )
                // The string takes two format arguments in order: saved amount, then goal amount.
                // Each is formatted with no decimal part.
                Text14SecondaryLeft(
                    value = stringResource(
                        id = R.string.money_plan_save_goal_tile_time_is_up_amount_saved,
                        Format.formatCurrencyNoDecimals(goal.savedAmount),
                        Format.formatCurrencyNoDecimals(goal.goalAmount)
                    )
                )
            }
        }
    }
}

@Composable
private fun TimeIsUpLottie() {
    // The composition stays null until the raw resource is parsed, and LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.goal_tracker_times_up)
    )
    LottieAnimation(composition = composition)
}

/**
 * Shows the card with sample data and a click handler that does nothing.
 */
@Composable
fun TimesUpPreview() {
    HoneycombTheme {
        EndOfGoalView(modifier = Modifier, goal = previewTimesUpGoal, onClickAction = {})
    }
}
