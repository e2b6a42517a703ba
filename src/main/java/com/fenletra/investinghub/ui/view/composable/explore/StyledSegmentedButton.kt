/*
 * Draws one option of a single-choice segmented row as a Material 3 SegmentedButton styled with
 * Lumen tokens. The caller owns the selected state and the click handler, and this function only
 * changes how the option looks. A selected option gets the surface fill, a darker border and bold
 * text. An unselected option uses a fill that depends on the system dark setting, and its border
 * has the same color as that fill.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * As an extension of SingleChoiceSegmentedButtonRowScope, it can only be called inside a
 * SingleChoiceSegmentedButtonRow. The onClickLabel text is the label that accessibility services
 * read for the click action.
 */
@Composable
fun SingleChoiceSegmentedButtonRowScope.StyledSegmentedButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClickLabel: String,
    onClick: () -> Unit
) {
    val isDarkMode = isSystemInDarkTheme()
    // The system dark setting decides the color, not the app theme. An unselected option is filled
    // with surfaceContainerBase in dark mode and primaryInverseDefault in light mode.
    val inactiveContainerColor = if (isDarkMode) {
        LumenTheme.colors.surfaceContainerBase
    } else LumenTheme.colors.primaryInverseDefault
    // Unselected text uses the same on-surface color as selected text, so only the fill, border
    // and weight show the difference.
    val inactiveOnContentColor = LumenTheme.colors.onSurfaceDefault

    // The colors start from a copy of the Material defaults, so any color not set here keeps its
    // default value. The inactive border uses the fill color, which hides the outline of
    // unselected options. The empty icon slot removes the checkmark that a selected segment shows
    // by default.
    SegmentedButton(
        modifier = modifier
            .padding(horizontal = LumenTheme.dimensions.spacing050, vertical = 1.dp)
            .clickable(onClickLabel = onClickLabel, role = Role.RadioButton, onClick = onClick),
        selected = selected,
        onClick = onClick,
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
        colors = SegmentedButtonDefaults.colors().copy(
            activeContainerColor = LumenTheme.colors.surfaceDefault,
            activeContentColor = LumenTheme.colors.onSurfaceDefault,
            activeBorderColor = LumenTheme.colors.primaryInverseDefault,
            inactiveContainerColor = inactiveContainerColor,
            inactiveContentColor = inactiveOnContentColor,
            inactiveBorderColor = inactiveContainerColor,
        ),
        border = BorderStroke(
            width = LumenTheme.dimensions.strokeWeightThin,
            color = if (selected) LumenTheme.colors.borderVariantDarkest else inactiveContainerColor
        ),
        icon = {},
        label = {
            Text(
                text = text,
                color = LumenTheme.colors.onSurfaceDefault,
                style = bodyStyle,
                modifier = Modifier.padding(LumenTheme.dimensions.spacing000),
                textAlign = TextAlign.Center,
                fontWeight = if (selected) {
                    // Bold weight applies only while the option is selected, so the chosen segment
                    // stands out even when fill colors are close.
                    FontWeight.Bold
                } else FontWeight.Normal
            )
        }
    )
}
