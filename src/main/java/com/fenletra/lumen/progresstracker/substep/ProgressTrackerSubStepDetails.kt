/*
 * Renders one sub-step of a progress tracker in Compose: a body column with title, subtitle and an
 * action button plus lozenge, an optional description and an optional trailing divider. A font
 * scale of at least 1.3 switches the layout. Below it, the description sits beside the body and
 * the button and lozenge share a row. At or above it, the description moves into the body column
 * and the button and lozenge stack. The title's first-line height is reported through
 * onLineOffset, and every text block passes selected to setAndClearSemanticsModifier.
 */
package com.fenletra.lumen.progresstracker.substep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.lozenge.Lozenge
import com.fenletra.lumen.progresstracker.BaseProgressStepData.ActionConfig
import com.fenletra.lumen.progresstracker.Lozenge
import com.fenletra.lumen.progresstracker.SideLabelStyle
import com.fenletra.lumen.progresstracker.setAndClearSemanticsModifier
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Entry point for a sub-step; enabled only decides whether a divider is drawn under the row, and
 * selected is forwarded to each text block's semantics modifier.
 */
@Composable
internal fun ProgressTrackerSubStepDetails(
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    sideLabelStyle: SideLabelStyle,
    actionConfig: ActionConfig? = null,
    lozenge: Lozenge? = null,
    enabled: Boolean,
    selected: Boolean = false,
    onLineOffset: (Float) -> Unit = {},
    onClick: (() -> Unit)? = null,
) {
    // At large font scales the side label moves into the body column
    val isBigLabel = LocalDensity.current.fontScale >= 1.3f
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .padding(end = LumenTheme.dimensions.spacing050, bottom = LumenTheme.dimensions.spacing250),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The description is handed to the body only in big-label mode, so it appears in
            // exactly one of its two possible places.
            SubStepBody(
                title = title,
                subtitle = subtitle,
                description = if (isBigLabel) description else null,
                sideLabelStyle = sideLabelStyle,
                selected = selected,
                actionConfig = actionConfig,
                lozenge = lozenge,
                onLineOffset = onLineOffset,
                onClick = onClick,
            )
            // A null description renders nothing here; with a description at fontScale 1.0 it is
            // drawn to the right of the weighted body.
            if (!isBigLabel && description != null) {
                SideLabelContent(
                    text = description,
                    sideLabelStyle = sideLabelStyle,
                    selected = selected,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing200),
                )
            }
        }

        // Only the divider depends on enabled; the content above is drawn the same either way.
        if (enabled) {
            Divider()
        }
    }
}

@Composable
private fun RowScope.SubStepBody(
    title: String?,
    subtitle: String?,
    description: String?,
    sideLabelStyle: SideLabelStyle,
    selected: Boolean = false,
    actionConfig: ActionConfig?,
    lozenge: Lozenge?,
    onLineOffset: (Float) -> Unit = {},
    onClick: (() -> Unit)? = null,
) {
    // The weight of 1 lets the body take all width the side label does not use, so the label keeps
    // its natural width at the row's end.
    Column(
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing250, end = LumenTheme.dimensions.spacing050)
            .weight(1f),
        verticalArrangement = Arrangement.Top,
    ) {
        if (title != null) {
            // onTextLayout reports getLineBottom(0) minus getLineTop(0), the first line's height;
            // a first line from 0 to 22 px sends 22 to onLineOffset.
            TextBody(
                text = title,
                modifier = Modifier.setAndClearSemanticsModifier(clearSemantics = selected),
                onTextLayout = { textLayout ->
                    val start = textLayout.getLineTop(0)
                    val center = textLayout.getLineBottom(0)
                    onLineOffset(center - start)
                },
            )
        }

        if (subtitle != null) {
            TextCaption(
                text = subtitle,
                modifier = Modifier.setAndClearSemanticsModifier(clearSemantics = selected),
            )
        }

        if (description != null) {
            SideLabelContent(
                text = description,
                sideLabelStyle = sideLabelStyle,
                selected = selected,
            )
        }

        // This repeats the 1.3 threshold read in ProgressTrackerSubStepDetails; both checks must
        // match or the description and action layouts would disagree.
        if (LocalDensity.current.fontScale >= 1.3f) {
            ActionLozengeColumnContent(actionConfig, lozenge, onClick)
        } else {
            ActionLozengeRowContent(actionConfig, lozenge, onClick)
        }
    }
}

@Composable
private fun ActionLozengeColumnContent(
    actionConfig: ActionConfig?,
    lozenge: Lozenge?,
    onClick: (() -> Unit)? = null,
) {
    Column {
        // If actionConfig is null the button composable emits nothing, and its top padding goes
        // with it.
        SubStepActionButton(
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
            actionConfig = actionConfig,
            onClick = onClick,
        )

        if (lozenge != null) {
            // A fixed gap separates the stacked button and lozenge.
            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing100))
            // clearAndSetSemantics replaces the lozenge's own semantics with its label, so
            // accessibility services read that label once.
            Box(
                modifier = Modifier
                    .clearAndSetSemantics {
                        contentDescription = lozenge.label
                    },
            ) {
                Lozenge(lozenge.label, lozenge.type, false, null)
            }
        }
    }
}

@Composable
private fun ActionLozengeRowContent(
    actionConfig: ActionConfig?,
    lozenge: Lozenge?,
    onClick: (() -> Unit)? = null,
) {
    // The top padding sits on this row rather than on the button, so it applies even when there is
    // no button.
    Row(
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing200),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SubStepActionButton(
            actionConfig = actionConfig,
            onClick = onClick,
        )

        if (lozenge != null) {
            // The weighted spacer pushes the lozenge to the far end of the row, after the button.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .clearAndSetSemantics {
                        contentDescription = lozenge.label
                    },
            ) {
                Lozenge(lozenge.label, lozenge.type, false, null)
            }
        }
    }
}

@Composable
private fun SideLabelContent(
    text: String,
    sideLabelStyle: SideLabelStyle,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.setAndClearSemanticsModifier(clearSemantics = selected),
    ) {
        // Default draws the text plainly, and Refund draws it through RefundLabel.
        when (sideLabelStyle) {
            SideLabelStyle.Default -> TextBody(text = text)
            SideLabelStyle.Refund -> RefundLabel(text = text)
        }
    }
}

@Composable
private fun RefundLabel(text: String) {
    Row(
        modifier = Modifier
            .padding(start = LumenTheme.dimensions.spacing050),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Refund labels are indented slightly and drawn in the theme's successBase color.
        TextBody(text = text, color = LumenTheme.colors.successBase)
    }
}

@Composable
fun SubStepActionButton(
    modifier: Modifier = Modifier,
    actionConfig: ActionConfig?,
    onClick: (() -> Unit)? = null,
) {
    // A null config produces no Row at all, so the caller's modifier is not applied either.
    actionConfig?.let { config ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A non-null onClick overrides the config's own action; otherwise config.action is
            // used.
            when (config) {
                is ActionConfig.Primary -> ButtonPrimary(
                    text = config.label,
                    contentDescription = config.contentDescription,
                    onClick = onClick ?: config.action,
                )

                is ActionConfig.Secondary -> ButtonSecondary(
                    text = config.label,
                    contentDescription = config.contentDescription,
                    onClick = onClick ?: config.action,
                )

                is ActionConfig.Tertiary -> ButtonTertiary(
                    text = config.label,
                    contentDescription = config.contentDescription,
                    onClick = onClick ?: config.action,
                )
            }
        }
    }
}
