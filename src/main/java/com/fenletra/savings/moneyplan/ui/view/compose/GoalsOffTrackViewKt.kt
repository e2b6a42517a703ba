/*
 * Renders a tappable card for a savings goal that is off track, with the goal name, a looping
 * Lottie animation, a stage title, a message and an action button, all spaced by the same sizing8
 * gap. The card and its button call the same onClickAction, so either tap starts one action.
 * OffTrackAnimation loads and plays the animation from a raw resource. The preview wraps the card
 * in HoneycombTheme, which supplies every dimension and colour the card reads.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Everything on the card shows caller text as given; iterations defaults to looping forever.
 */
@Composable
internal fun GoalsOffTrackView(
    modifier: Modifier = Modifier,
    goalName: String,
    stageInfoTitle: String,
    offTrackMsg: String,
    actionMsg: String,
    @RawRes aniRes: Int,
    iterations: Int = LottieConstants.IterateForever,
    onClickAction: () -> Unit,
) {
    // The caller's modifier is applied first, then the test tag, merged semantics and click
    // handling. Merging descendants lets a screen reader announce the card's texts as one
    // focusable, clickable node.
    Surface(
        modifier = modifier
            .testTag("offTrackViewTile")
            .semantics(mergeDescendants = true) {}
            .clickable(onClick = onClickAction),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.sizing8),
        color = HoneycombTheme.colors.backgroundSecondary,
        elevation = HoneycombTheme.dimensions.spacing0x,
    ) {
        Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x)) {
            // The goal name carries the heading semantics property, used by screen readers to move
            // between headings.
            Text16EmphasisLeft(
                value = goalName,
                modifier = Modifier
                    .testTag("offTrackGoalName")
                    .semantics { heading() },
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing8))
            OffTrackAnimation(aniRes, iterations)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing8))
            Text16EmphasisLeft(value = stageInfoTitle)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing8))
            Text16SecondaryLeft(value = offTrackMsg)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing8))
            // The button is hidden from accessibility services because the merged card already
            // exposes the same click; sighted users can still tap it to run onClickAction.
            ButtonActionSubtleLeft(
                text = actionMsg,
                modifier = Modifier.semantics(mergeDescendants = true) { invisibleToUser() },
            ) {
                onClickAction.invoke()
            }
        }
    }
}

/**
 * Leaves iterations at its default, so the preview animation loops forever.
 */
@Preview
@Composable
internal fun GoalsOffTrackViewPreview() {
    HoneycombTheme {
        GoalsOffTrackView(
            goalName = "Goal Name",
            stageInfoTitle = "Goal is off-track",
            offTrackMsg = "Off Track Update Msg",
            actionMsg = "Action Msg",
            aniRes = R.raw.trophy_anim,
            onClickAction = {},
        )
    }
}

@Composable
internal fun OffTrackAnimation(
    @RawRes lottieAnimationRes: Int,
    iterations: Int,
) {
    // The composition stays null until the raw resource is parsed, and LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieAnimationRes))
    // Fixed at sizing64 square; iterations comes straight from the caller.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(HoneycombTheme.dimensions.sizing64),
        iterations = iterations,
    )
}
