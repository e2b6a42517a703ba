/*
 * Renders a clickable tile for a savings goal in progress, with the goal name, a target line, a
 * days-left line and a row of weekly progress rings. Data flows down from GoalInProgressView
 * through SetWeeklyGoalProgressView and ProgressIllustration to WeeklyProgressRing, one ring per
 * week. Each ring animates from empty to its week's percentage, and at exactly full it hides the
 * ring and plays a Lottie animation in its place. The ring row's accessibility text is built
 * separately from per-week labels and replaces the semantics of everything inside that row.
 */
package com.fenletra.savings.moneyplan.ui.view.compose.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.Format
import com.fenletra.savings.moneyplan.business.goaltracker.GoalInProgress
import com.fenletra.savings.moneyplan.ui.R
import kotlin.math.abs

/**
 * Duration in milliseconds of a full 0 to 100 ring fill; shorter fills get a proportional share.
 */
private const val ANIMATION_DURATION = 700
private const val MIN_PROGRESS_VALUE = 0
/**
 * Week progress is a percentage, and dividing by this turns it into the 0..1 fraction the
 * indicator draws.
 */
private const val MAX_PROGRESS_VALUE = 100

@Composable
@Suppress("DEPRECATION")
fun GoalInProgressView(
    modifier: Modifier,
    goal: GoalInProgress,
    onClickAction: () -> Unit
) {
    // Branch order matters: a completed stage wins over any amount, zero means the target is met,
    // and a negative amount means the saver is ahead, shown as its absolute value (-250 shows as
    // 250).
    val weeklyTargetText: String = when {
        goal.isStageComplete -> {
            stringResource(
                id = R.string.money_plan_save_goal_stage_complete,
                goal.stageNumber
            )
        }
        goal.amountToSave == 0 -> {
            stringResource(id = R.string.money_plan_save_goal_weekly_target_is_met)
        }
        goal.amountToSave < 0 -> {
            stringResource(
                id = R.string.money_plan_save_goal_amount_ahead,
                Format.formatIntegerWithComma(abs(goal.amountToSave))
            )
        }
        else -> {
            stringResource(
                id = R.string.money_plan_save_goal_amount_to_save,
                Format.formatIntegerWithComma(goal.amountToSave)
            )
        }
    }

    // The day count both picks the plural form and fills the number into the text.
    val dayLeftText =
        pluralStringResource(
            id = R.plurals.money_plan_save_goal_day_left,
            count = goal.daysLeft,
            goal.daysLeft
        )
    // The whole tile is the click target, drawn flat with zero elevation.
    Surface(
        modifier = modifier
            .clickable { onClickAction.invoke() }
            .testTag("inProgressViewTile")
            .fillMaxWidth(),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.sizing8),
        color = HoneycombTheme.colors.backgroundSecondary,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        Column(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            horizontalAlignment = Alignment.Start
        ) {
            // The name is hidden from accessibility services, so screen readers skip it.
            Text16EmphasisLeft(
                goal.name,
                modifier = Modifier
                    .semantics(mergeDescendants = false) { invisibleToUser() }
                    .testTag("inProgressGoalName")
            )
            Text16Left(
                weeklyTargetText,
                modifier = Modifier.testTag("inProgressGoalStageText")
            )
            Text16SecondaryLeft(dayLeftText)
            // Built here because it reads string resources, which needs a composable scope.
            val contentDescription = getInProgressContentDescription(goal)

            // clearAndSetSemantics drops the rings' own semantics, such as week numbers and
            // animations, and exposes only the combined description.
            Row(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
                    .clearAndSetSemantics { this.contentDescription = contentDescription },
                horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SetWeeklyGoalProgressView(goal)
            }
        }
    }
}

@Composable
private fun getInProgressContentDescription(progress: GoalInProgress): String {
    // If totalWeeks is zero or less the loop never runs and the description stays empty.
    var contentDescription = ""
    for (i in 1..progress.totalWeeks) {
        val currentWeek = currentWeekString(i, progress)
        // weekProgress is read with a 0-based index for 1-based weeks, so it must hold at least
        // totalWeeks entries when not null.
        val weekProgress = progress.weekProgress?.get(i - 1) ?: 0
        contentDescription += progressRingLabel(i, currentWeek, weekProgress)
        // Stops after the last week, so every drawn ring is described, including weeks with 0
        // progress. A null progress list reads every week as 0.
        if (i == progress.totalWeeks)
            break
    }
    return contentDescription
}

@Composable
private fun currentWeekString(weekNumber: Int, progress: GoalInProgress) =
    if (progress.currentWeekNumber == weekNumber) {
        stringResource(id = R.string.money_plan_save_goal_tile_in_progress_current_week_label)
    } else ""

@Composable
private fun progressRingLabel(weekNumber: Int, currentWeek: String, weekProgress: Int) =
    stringResource(
        id = R.string.money_plan_save_goal_tile_in_progress_ring_label,
        weekNumber,
        currentWeek,
        weekProgress
    )

@Composable
fun SetWeeklyGoalProgressView(goal: GoalInProgress) {
    // Draws one illustration per week from 1 to totalWeeks, in order, next to each other in the
    // caller's Row.
    for (weekNumber in 1..goal.totalWeeks) {
        SetWeeklyGoalIfWeekIsCurrentWeek(
            weekNumber,
            goal.weekProgress?.get(weekNumber - 1),
            goal.currentWeekNumber == weekNumber
        )
    }
}

@Composable
fun SetWeeklyGoalIfWeekIsCurrentWeek(
    weekNumber: Int,
    weekProgress: Int?,
    isCurrentWeek: Boolean
) {
    // A null value falls back to 0, so a week with no data draws an empty ring.
    ProgressIllustration(
        weekNumber.toString(),
        weekProgress ?: 0,
        isCurrentWeek,
        HoneycombTheme.colors.textSecondaryAlt
    )
}

@Composable
@Suppress("DEPRECATION")
fun ProgressIllustration(
    weekNumber: String,
    goalProgress: Int,
    isCurrentWeek: Boolean,
    backgroundColor: Color
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The ring sits above its week number, and both are sized from resources so the Lottie
        // replacement lines up.
        WeeklyProgressRing(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.moneyplansave_circular_progress_bar_size)),
            goalProgress,
            weekNumber
        )

        // circleLayout makes the box square before the background is drawn, so the current-week
        // marker is a circle rather than an oval.
        val modifierWithCurrentWeekBackground = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing1x)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .circleLayout()
            .testTag("inProgressWeek" + weekNumber + "\\CurrentWeek")
        // Tag suffixes differ between the two modifiers so tests can tell the current week from
        // the others.
        val modifierWithoutBackground = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing1x)
            .testTag("inProgressWeek" + weekNumber + "\\AlternateWeek")
        if(isCurrentWeek)
            Text16EmphasisCenter(weekNumber, modifier = modifierWithCurrentWeekBackground)
        else
            Text16SecondaryCenter(weekNumber, modifier = modifierWithoutBackground)
    }
}

@Composable
@Suppress("DEPRECATION")
fun WeeklyProgressRing(
    modifier: Modifier = Modifier,
    goalProgress: Int,
    weekNumber: String
) {
    // Remembered at 0, so the first composition animates from empty, and later changes animate
    // from the current value.
    val animatableProgress = remember { Animatable(0f) }
    // Starts visible; set to 0 once the ring is full so the Lottie animation shows alone.
    var alpha by remember { mutableStateOf(1f) }
    // Integer arithmetic: 75 gives 75 * 700 / 100 = 525 ms, 100 gives 700 ms and 0 gives 0 ms.
    val progressAnimDuration = (goalProgress * ANIMATION_DURATION) / MAX_PROGRESS_VALUE
    // Keyed on goalProgress, so a new value cancels any running animation and starts another
    // toward the new target.
    LaunchedEffect(goalProgress) {
        // For example, 75 becomes a target of 0.75.
        animatableProgress.animateTo(
            targetValue = goalProgress / MAX_PROGRESS_VALUE.toFloat(),
            animationSpec = tween(
                durationMillis = progressAnimDuration
            )
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            progress = animatableProgress.value,
            modifier = Modifier.alpha(alpha = alpha),
            color = colorResource(id = R.color.money_plan_save_progress_ring),
            strokeWidth = dimensionResource(id = R.dimen.moneyplansave_goal_ring_thickness),
            backgroundColor = HoneycombTheme.colors.textSecondaryAlt,
            strokeCap = StrokeCap.Butt
        )

        // Equality with 1f holds once an animation toward a value of exactly 100 has finished.
        if (animatableProgress.value == 1f) {
            // Fading rather than removing the indicator keeps its space in the Box, and the
            // animation is drawn over it at the centre.
            alpha = 0f
            LottieWeekComplete(weekNumber)
        }
    }
}

@Composable
fun LottieWeekComplete(weekNumber: String) {
    // The composition loads from a raw resource and is null until then, so nothing shows in the
    // meantime.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.goal_tracker_smiley_face
        )
    )
    // Sized like the ring so the animation takes its exact place.
    LottieAnimation(
        composition,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.moneyplansave_circular_progress_bar_size))
            .testTag("lottieWeek" + weekNumber + "\\Complete")
    )
}

// Lays the content out in a square sized to its larger side, centring it inside.
fun Modifier.circleLayout(): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val currentHeight = placeable.height
        val currentWidth = placeable.width
        // For content 20 wide and 30 high the diameter is 30, so it is placed at x = 5, y = 0.
        val diameter = maxOf(currentHeight, currentWidth)
        layout(diameter, diameter) {
            // placeRelative mirrors the horizontal offset in right-to-left layouts.
            placeable.placeRelative((diameter - currentWidth) / 2, (diameter - currentHeight) / 2)
        }
    }

/**
 * Sample data for the preview below, passed by position, so the order must match the
 * GoalInProgress constructor.
 */
val previewGoal = GoalInProgress(
    "Travel to New York",
    500,
    "062680171353",
    false,
    2,
    7,
    listOf(100, 75, 0, 0),
    3,
    4,
    0.0,
    10000.0
)

@Suppress("DEPRECATION")
@Preview(name = "A - ProgressView")
@Composable
fun ProgressBarPreview() {
    // HoneycombTheme supplies the colors and dimensions the tile reads, and the empty lambda makes
    // clicks do nothing in the preview.
    HoneycombTheme {
        GoalInProgressView(modifier = Modifier, goal = previewGoal) {}
    }
}
