package com.fenletra.lumen.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.FilterChip as MaterialFilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalMinimumInteractiveComponentSize

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Selectable chips let the user toggle content options on and off. This is a wrapper class around the Material Filter chip.
 *
 * @param modifier The modifier to be applied to the chip.
 * @param labelText The label text for the chip.
 * @param selected Whether the chip is currently selected.
 * @param showTrailingIcon Whether to show a trailing icon.
 * @param enabled Controls the enabled state of the chip. When `false`, this chip will not be clickable/able to be
 * selected. It will be visually displayed as disabled.
 * @param onClickAction A callback to be invoked when the chip is clicked.
 */
@Composable
fun FilterChip(
    modifier: Modifier = Modifier,
    labelText: String,
    selected: Boolean,
    showTrailingIcon: Boolean,
    enabled: Boolean = true,
    onClickAction: () -> Unit
) {
    // Providing Dp.Unspecified turns off the enlarged minimum touch target. The chip can then
    // shrink to the 36dp minimum height set below instead of being padded out.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {

        // The click label tells assistive technology what the tap will do. A chip with the chevron
        // manages a filter, and a chip without it toggles one.
        val onClickDescription = if (showTrailingIcon) {
            stringResource(id = R.string.manage_filter_accessibility)
        } else {
            stringResource(id = R.string.toggle_filter_accessibility)
        }

        // The state is set explicitly because clearing the semantics removes the selected state
        // the Material chip would otherwise report.
        val stateDescription: String = if (selected) {
            stringResource(id = R.string.selected_accessibility)
        } else {
            stringResource(id = R.string.not_selected_accessibility)
        }

        // clearAndSetSemantics drops every child node's semantics, so screen readers announce only
        // the label, the click label and the state set here. The trailing icon and the Material
        // chip's own selection semantics are hidden.
        val filterChipModifier: Modifier = modifier
            .defaultMinSize(minHeight = 36.dp)
            .clearAndSetSemantics {
                // This action calls onClickAction only when the chip is enabled, and the replaced
                // semantics carry the disabled flag otherwise. The return value reports whether the
                // action was handled.
                if (!enabled) disabled()
                onClick(label = onClickDescription) {
                    if (enabled) onClickAction()
                    enabled
                }
                contentDescription = labelText
                this.stateDescription = stateDescription
            }

        val shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)

        // Only the listed colour slots are overridden; every other slot keeps the Material
        // default.
        val colors = FilterChipDefaults.filterChipColors().copy(
            // Unselected
            labelColor = LumenTheme.colors.primaryDefault,
            trailingIconColor = LumenTheme.colors.primaryDefault,

            // Disabled unselected
            disabledLabelColor = LumenTheme.colors.onSurfaceDisabled,
            disabledTrailingIconColor = LumenTheme.colors.onSurfaceDisabled,

            // Selected
            selectedContainerColor = LumenTheme.colors.primaryDefault,
            selectedLabelColor = LumenTheme.colors.onPrimaryDefault,
            selectedTrailingIconColor = LumenTheme.colors.onPrimaryDefault,

            // Disabled selected
            disabledSelectedContainerColor = LumenTheme.colors.onSurfaceStateLayerDisabled,
        )

        // When the chip is selected, the Material border helper uses its own selected border
        // settings rather than the colours passed here. The thin stroke width applies in every
        // state.
        val border = FilterChipDefaults.filterChipBorder(
            // Enabled unselected
            enabled = enabled,
            selected = selected,
            borderColor = LumenTheme.colors.primaryVariant,

            // Unselected disabled
            disabledBorderColor = LumenTheme.colors.borderDisabled,
            borderWidth = LumenTheme.dimensions.strokeWeightThin
        )

        // onClickAction is passed here for pointer input and again in the semantics action above,
        // so both touch and accessibility activation reach the same callback.
        MaterialFilterChip(
            selected = selected,
            onClick = onClickAction,
            label = {
                Text(
                    text = labelText,
                    modifier = Modifier.padding(
                        vertical = LumenTheme.dimensions.spacing075
                    )
                )
            },
            modifier = filterChipModifier,
            trailingIcon = {
                if (showTrailingIcon) {
                    // The empty description is harmless since the chip's semantics are cleared
                    // anyway. The chevron is sized from the body line height so it scales with the
                    // user's font size.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_chevron_down16),
                        contentDescription = "",
                        modifier = Modifier.sizeScaledWithFont(fontSize = bodyStyle.lineHeight)
                    )
                }
            },
            shape = shape,
            colors = colors,
            border = border,
            enabled = enabled
        )
    }
}

@Previews
@Composable
fun FilterChipFenletraTheme() {
    FenletraTheme {
        Row {
            // Only the variants without the chevron are previewed.
            FilterChipsColumn(
                showTrailingIcon = false
            )
        }
    }
}

@Composable
private fun RowScope.FilterChipsColumn(showTrailingIcon: Boolean) {
    // The column takes the row's full width through weight 1f, and the chips line up at the start
    // edge.
    Column(
        modifier = Modifier.weight(
            weight = 1f
        ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        horizontalAlignment = Alignment.Start
    ) {
        // One chip per state: unselected, disabled, selected, and disabled selected.
        FilterChip(
            selected = false,
            onClickAction = {},
            showTrailingIcon = showTrailingIcon,
            labelText = "Label"
        )
        FilterChip(
            selected = false,
            onClickAction = {},
            showTrailingIcon = showTrailingIcon,
            labelText = "Disabled",
            enabled = false
        )
        FilterChip(
            selected = true,
            onClickAction = {},
            showTrailingIcon = showTrailingIcon,
            labelText = "Selected"
        )
        FilterChip(
            selected = true,
            onClickAction = {},
            showTrailingIcon = showTrailingIcon,
            labelText = "Disabled Selected",
            enabled = false
        )
    }
}
