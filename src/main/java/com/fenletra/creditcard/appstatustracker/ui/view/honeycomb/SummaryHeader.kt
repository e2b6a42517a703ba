/*
 * Renders a Summary as a column holding an animation loaded from a raw resource, a title marked as
 * a heading, a description and, only when the summary has an action, a button. Clicks are not
 * handled here: the button passes the action's analytics label and url to the caller's
 * onCtaClicked callback.
 */
package com.fenletra.creditcard.appstatustracker.ui.view.honeycomb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.creditcard.appstatustracker.ui.model.Summary
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Preview
@Composable
fun HeaderPreview() = HoneycombTheme {
}

/**
 * The Column aligns children to the start by default. The animation and button override this with
 * CenterHorizontally, while the texts fill the width and center their own content.
 */
@Composable
fun SummaryHeader(
    modifier: Modifier = Modifier,
    summary: Summary,
    onCtaClicked: (label: String, url: String) -> Unit,
) = Column(
    modifier = modifier
        .padding(
            horizontal = HoneycombTheme.dimensions.spacing4x,
        )
        .testTag("summary"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // rememberLottieComposition loads asynchronously, so value is null until parsing finishes, and
    // nothing is drawn in this slot before then.
    LottieAnimation(
        composition =
            rememberLottieComposition(
                LottieCompositionSpec.RawRes(summary.animationRes),
            ).value,
        modifier =
            modifier
                .size(
                    size = HoneycombTheme.dimensions.sizing128,
                ).align(alignment = Alignment.CenterHorizontally)
                .testTag("headerAnimation"),
    )

    // The heading semantics let screen readers announce the title as a heading and jump to it.
    Text16EmphasisCenter(
        value = summary.title,
        modifier =
            modifier
                .padding(
                    vertical = HoneycombTheme.dimensions.spacing1_5x,
                ).fillMaxWidth()
                .semantics { heading() },
    )

    Text14Center(
        value = summary.description,
        modifier =
            modifier
                .padding(
                    bottom = HoneycombTheme.dimensions.spacing3x,
                ).fillMaxWidth(),
    )

    // When action is null no button is composed, and the bottom spacing comes only from the
    // description's padding. The callback gets analyticsLabel, not the visible label, as its first
    // argument.
    summary.action?.let { action ->
        ButtonActionEmphasisCenter(
            text = action.label,
            modifier =
                modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing6x,
                    ).align(alignment = Alignment.CenterHorizontally)
                    .testTag("primaryAction"),
            onClickAction = {
                onCtaClicked(action.analyticsLabel, action.url)
            },
        )
    }
}
