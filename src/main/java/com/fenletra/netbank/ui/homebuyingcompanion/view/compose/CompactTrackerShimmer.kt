/*
 * Draws animated placeholders that stand in for a compact application tracker while its content
 * loads. CompactTrackerShimmer stacks a full-width title bar above a rounded surface that holds
 * CompactTrackerStateShimmer. That function uses a ConstraintLayout to set a dashed vertical
 * status line, broken by a dot, beside a column with a short title bar, a wider label bar and a
 * button. Each bar takes its width as a fraction of the space it is given and gets its animation
 * from the shimmer modifier. CompactTrackerStatusShimmer is a separate padded column of three
 * bars.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.DrawVerticalLine

@Composable
fun CompactTrackerShimmer(shouldHideTopMargin: Boolean) {
    HoneycombTheme {
        Column {
            // The title bar spans the full width (fraction 1f), and its top padding drops to
            // spacing0x when the caller asks to hide the top margin.
            ShimmerTextBoxTemplate(
                fraction = TITLE_SIZE_FLOAT,
                height = HoneycombTheme.dimensions.spacing2_5x,
                modifier = Modifier.padding(
                    top = if (shouldHideTopMargin) HoneycombTheme.dimensions.spacing0x else HoneycombTheme.dimensions.spacing4x
                )
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            // Zero elevation and spacing0_5x corners frame the state placeholder flat on the
            // background colour.
            Surface(
                color = HoneycombTheme.colors.background,
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                elevation = HoneycombTheme.dimensions.spacing0x,
                content = {
                    CompactTrackerStateShimmer()
                }
            )
        }
    }
}

/**
 * Renders the placeholder with the top margin kept.
 */
@Composable
fun CompactTrackerShimmerPreview() {
    HoneycombTheme { CompactTrackerShimmer(false) }
}

@Composable
internal fun CompactTrackerStateShimmer() {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each of these six references is bound to exactly one child through constrainAs below.
        val (nextUpTitle, statusTitle, ctaButton, dotImage, topLine, bottomLine) = createRefs()

        // The text column sits between these two guidelines, and the status line occupies the
        // strip to the left of the start guideline.
        val startVerticalGuideline = createGuidelineFromStart(HoneycombTheme.dimensions.sizing46)
        val endVerticalGuideline = createGuidelineFromEnd(HoneycombTheme.dimensions.sizing30)
        // The dot and the bottom line link their start to topLine.start, so this inset lines up
        // all three parts of the status line.
        val statusColumnStartSpacing = 14.dp
        // The three text-side items form a vertical chain (title, then label, then button), and
        // horizontalBias 0f pins each one to the start guideline instead of centring it between
        // the guidelines.
        val nextUpModifier = Modifier.constrainAs(nextUpTitle) {
            linkTo(
                start = startVerticalGuideline,
                top = parent.top,
                end = endVerticalGuideline,
                bottom = statusTitle.top,
                topMargin = HoneycombTheme.dimensions.spacing3x,
                horizontalBias = 0f
            )
        }

        val statusTitleModifier = Modifier.constrainAs(statusTitle) {
            linkTo(
                start = startVerticalGuideline,
                top = nextUpTitle.bottom,
                end = endVerticalGuideline,
                bottom = ctaButton.top,
                topMargin = HoneycombTheme.dimensions.spacing2x,
                horizontalBias = 0f
            )
        }
        val ctaButtonModifier = Modifier.constrainAs(ctaButton) {
            linkTo(
                start = startVerticalGuideline,
                top = statusTitle.bottom,
                end = endVerticalGuideline,
                bottom = parent.bottom,
                topMargin = HoneycombTheme.dimensions.spacing2x,
                bottomMargin = HoneycombTheme.dimensions.spacing3x,
                horizontalBias = 0f
            )
            // Wrap-content height lets the button keep its own height inside the chain.
            height = Dimension.wrapContent
        }
        // With fillToConstraints the dashed line stretches from the parent top down to the top of
        // the dot.
        val topLineModifier = Modifier.constrainAs(topLine) {
            linkTo(
                start = parent.start,
                top = parent.top,
                end = startVerticalGuideline,
                bottom = dotImage.top,
                startMargin = statusColumnStartSpacing
            )
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints

        }
        // Linking the dot to the top and bottom of the status label keeps it level with that
        // label.
        val dotImageModifier = Modifier.constrainAs(dotImage) {
            linkTo(
                start = topLine.start,
                top = statusTitle.top,
                end = startVerticalGuideline,
                bottom = statusTitle.bottom
            )
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
        // Starting at the dot's bottom leaves a gap in the line where the dot sits.
        val bottomLineModifier = Modifier.constrainAs(bottomLine) {
            linkTo(
                start = topLine.start,
                top = dotImage.bottom,
                end = startVerticalGuideline,
                bottom = parent.bottom
            )
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        ShimmerStatusColumn(
            topLineModifier = topLineModifier,
            dotImageModifier = dotImageModifier,
            bottomLineModifier = bottomLineModifier
        )
        // No height is passed, so this bar uses the default height of sizing16.
        ShimmerTextBoxTemplate(
            fraction = STATE_TITLE_SIZE_FLOAT,
            modifier = nextUpModifier
        )

        ShimmerTextBoxTemplate(
            fraction = STATE_LABEL_SIZE_FLOAT,
            height = HoneycombTheme.dimensions.spacing2_5x,
            modifier = statusTitleModifier
        )
        ShimmerButtonBoxTemplate(
            modifier = ctaButtonModifier
        )
    }
}

/**
 * Lays out three bars (label, value, label) at widths 0.7, 0.4 and 0.7, with spacing1_5x between
 * them.
 */
@Composable
internal fun CompactTrackerStatusShimmer() {
    Column(
        modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)
    ) {
        ShimmerTextBoxTemplate(
            fraction = STATUS_LABEL_SIZE_FLOAT
        )

        ShimmerTextBoxTemplate(
            fraction = STATUS_VALUE_SIZE_FLOAT,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
        )

        ShimmerTextBoxTemplate(
            fraction = STATUS_LABEL_SIZE_FLOAT,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
        )
    }
}

@Composable
private fun DrawStatusLine(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The dash intervals are STATE_DOT_LENGTH drawn and STATE_DOT_LENGTH skipped, and
        // STATE_DOT_PHASE shifts where the pattern starts along the line.
        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .fillMaxHeight(),
            color = HoneycombTheme.colors.strokeDisabled,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(STATE_DOT_LENGTH, STATE_DOT_LENGTH),
                STATE_DOT_PHASE
            )
        )
    }
}

@Composable
private fun ShimmerButtonBoxTemplate(
    modifier: Modifier
) {
    // The button is composed with a real label so that wrapContentSize gives it the size of a real
    // button under the shimmer.
    ButtonActionEmphasisCenter(
        text = "Track Application",
        modifier = modifier
            .wrapContentSize()
            .shimmer(true)
    )
}

@Composable
private fun ShimmerStatusColumn(
    topLineModifier: Modifier,
    dotImageModifier: Modifier,
    bottomLineModifier: Modifier
) {
    DrawStatusLine(modifier = topLineModifier)
    // A null contentDescription keeps this decorative dot out of accessibility services.
    Image(
        painter = painterResource(id = R.drawable.icon_oval_blue),
        contentDescription = null,
        modifier = dotImageModifier
            .size(HoneycombTheme.dimensions.spacing1_5x)
            .shimmer(true)
    )
    DrawStatusLine(modifier = bottomLineModifier)
}

/**
 * The caller's modifier comes first, so constraints or padding apply before sizing. The width is
 * the given fraction of the space available: for example, 0.3f in 300dp gives a 90dp bar.
 */
@Composable
private fun ShimmerTextBoxTemplate(
    modifier: Modifier = Modifier,
    fraction: Float,
    height: Dp = HoneycombTheme.dimensions.sizing16
) = Box(
    modifier = modifier
        .fillMaxWidth(fraction)
        .height(height)
        .shimmer(true)
)

/**
 * The width fractions run from 0 to 1 and are passed to fillMaxWidth.
 */
private const val TITLE_SIZE_FLOAT = 1f
private const val STATE_TITLE_SIZE_FLOAT = 0.3f
private const val STATE_LABEL_SIZE_FLOAT = 0.6f
private const val STATUS_LABEL_SIZE_FLOAT = 0.7f
private const val STATUS_VALUE_SIZE_FLOAT = 0.4f
private const val STATE_DOT_LENGTH = 10f
private const val STATE_DOT_PHASE = 12f
