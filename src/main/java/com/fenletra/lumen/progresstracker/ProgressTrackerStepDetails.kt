package com.fenletra.lumen.progresstracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A composable that displays the details of a progress step.
 *
 * @param heading The heading text.
 * @param headingStyle The style of the heading.
 * @param caption The caption text.
 * @param captionStyle The style of the caption.
 * @param detailText The detail text.
 * @param trailingText The trailing text.
 * @param expandState The expand state of the step.
 * @param onTextHeight The callback for heading text height.
 */
@Composable
internal fun ProgressTrackerStepDetails(
    heading: String,
    headingStyle: HeadingStyle,
    caption: String?,
    captionStyle: CaptionStyle,
    detailText: String?,
    trailingText: String?,
    expandState: ProgressStepExpandState,
    onTextHeight: (Float) -> Unit = {},
) = with(LumenTheme.dimensions) {
    // Vertical centering keeps the trailing text and chevron level with the middle of a body that
    // may span several lines.
    Row(
        modifier = Modifier.padding(
            top = spacing250,
            end = spacing050,
            bottom = spacing250,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // StepBody gets the trailing text too, because at a large font scale it is shown under the
        // body instead of at the end of the row.
        StepBody(
            heading = heading,
            headingStyle = headingStyle,
            caption = caption,
            captionStyle = captionStyle,
            detailText = detailText,
            trailingText = trailingText,
            onTextHeight = onTextHeight,
        )

        TrailingStepBody(
            text = trailingText,
            expandedState = expandState,
        )
    }
}

/**
 * A composable that displays the step body.
 *
 * @param heading The heading text.
 * @param headingStyle The style of the heading.
 * @param caption The caption text.
 * @param captionStyle The style of the caption.
 * @param trailingText The trailing text, shown here only at a large font scale.
 * @param detailText The detail text.
 * @param onTextHeight The callback for heading text height.
 */
@Composable
internal fun RowScope.StepBody(
    heading: String,
    headingStyle: HeadingStyle,
    caption: String?,
    captionStyle: CaptionStyle,
    trailingText: String?,
    detailText: String?,
    onTextHeight: (Float) -> Unit,
) {
    val dens = LocalDensity.current.fontScale
    val isLargeDensity = dens >= 1.3f
    // The column takes weight 1 so the trailing part keeps its natural width and the body fills
    // the rest of the row.
    Column(
        modifier = Modifier.weight(1f),
    ) {
        ProgressTrackerHeading(
            heading = heading,
            headingStyle = headingStyle,
            onTextHeight = onTextHeight,
        )

        // A null caption emits nothing rather than an empty caption line.
        if (caption != null) {
            ProgressTrackerCaption(
                caption = caption,
                captionStyle = captionStyle,
            )
        }

        if (detailText != null) {
            TextBody(
                text = detailText,
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }

        // Trailing text moves into this column only at font scale 1.3 or above; TrailingStepBody uses
        // the opposite test, so the text appears in exactly one of the two places.
        if (trailingText != null && isLargeDensity) {
            TextBody(
                text = trailingText,
            )
        }
    }
}

/**
 * A composable that displays the caption of a progress step.
 *
 * @param caption The caption text.
 * @param captionStyle The style of the caption.
 */
@Composable
internal fun ProgressTrackerCaption(
    caption: String,
    captionStyle: CaptionStyle,
) = when (captionStyle) {
    // Only Critical gets its own color; every other caption style falls back to onSurfaceVariant.
    CaptionStyle.Critical -> TextCaption(
        text = caption,
        color = LumenTheme.colors.criticalDark,
    )

    else -> TextCaption(
        text = caption,
        color = LumenTheme.colors.onSurfaceVariant,
    )
}

/**
 * A composable that displays the heading of a progress step.
 *
 * @param heading The heading text.
 * @param headingStyle The style of the heading.
 * @param onTextHeight The callback for heading text height.
 */
@Composable
internal fun ProgressTrackerHeading(
    heading: String,
    headingStyle: HeadingStyle,
    onTextHeight: (Float) -> Unit,
) {
    // Reports the height of the first line of the heading text.
    val onTextLayout: (TextLayoutResult) -> Unit = { textLayout ->
        val firstLineTop = textLayout.getLineTop(0)
        val firstLineBottom = textLayout.getLineBottom(0)
        onTextHeight(firstLineBottom - firstLineTop)
    }

    // Both styles pass the same layout callback, so the reported first-line height follows
    // whichever text style is used.
    when (headingStyle) {
        is HeadingStyle.HeadingSecondary -> TextHeadingSecondary(
            text = heading,
            onTextLayout = onTextLayout,
        )

        is HeadingStyle.Body -> TextBody(
            text = heading,
            onTextLayout = onTextLayout,
        )
    }
}

/**
 * A composable that displays the trailing body of a progress step.
 *
 * @param text The trailing text.
 * @param expandedState The expand state of the step.
 */
@Composable
internal fun RowScope.TrailingStepBody(
    text: String?,
    expandedState: ProgressStepExpandState,
) {
    val dens = LocalDensity.current.fontScale
    // This must stay the exact complement of the check in StepBody; if the thresholds drift apart,
    // the trailing text shows twice or not at all.
    val isRegularDensity = dens < 1.3f
    val showText = text != null && isRegularDensity
    val showArrow = expandedState != ProgressStepExpandState.NotExpandable
    // With no text and no arrow, nothing is emitted, so the row gets no empty trailing slot.
    if (!showText && !showArrow) {
        return
    }

    Row {
        if (showText) {
            TextBody(
                text = text,
            )
        }

        if (showArrow) {
            // The gap is added only when text sits before the arrow, so a lone chevron has no
            // leading space.
            if (showText) {
                Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
            }
            // Only Expanded shows the up chevron; any other expandable state shows the down
            // chevron.
            Image(
                painter = painterResource(
                    id = if (expandedState == ProgressStepExpandState.Expanded) R.drawable.icon_chevron_up24 else R.drawable.icon_chevron_down24,
                ),
                contentDescription = null,
            )
        }
    }
}
