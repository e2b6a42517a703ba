package com.fenletra.lumen.chips

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.BetaLumenApi

/**
 * This composable function is used to render a set of [FilterChip]s that allows the
 * selection of multiple options. Depending on [layout], the provided [options] either wrap
 * onto new rows or are laid out in a single horizontally scrolling row.
 *
 * Accessibility requirements are supported by passing [contentDescription] so screen readers
 * can correctly read out the group.
 *
 * @param selections The options that are currently selected.
 * @param options The options to be displayed in the chip group.
 * @param modifier Modifier to apply to the component.
 */
@BetaLumenApi
@Composable
fun MultiChoiceChipGroup(
    selections: ImmutableSet<String>,
    options: ImmutableList<String>,
    contentDescription: String,
    onOptionSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    layout: ChipGroupLayout = ChipGroupLayout.Overflow,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val chip = @Composable { option: String ->
        val selected = selections.contains(option)
        val select = remember(onOptionSelect, option) { { onOptionSelect(option) } }
        FilterChip(
            selected = selected,
            onClickAction = select,
            labelText = option,
            showTrailingIcon = false,
        )
    }

    val chipGroupSemantics: SemanticsPropertyReceiver.() -> Unit =
        remember(contentDescription) {
            {
                this.contentDescription = contentDescription
            }
        }

    val modifierSelectableGroup =
        modifier
            .selectableGroup()
            .semantics(properties = chipGroupSemantics)

    if (layout == ChipGroupLayout.Wrap) {
        FlowRow(
            modifier = modifierSelectableGroup.padding(contentPadding),
            horizontalArrangement =
                Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            verticalArrangement =
                Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        ) {
            options.forEach { option -> chip(option) }
        }
    } else if (layout == ChipGroupLayout.Overflow) {
        val horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100)
        val itemsAll = remember(options) {
            val content: LazyListScope.() -> Unit = {
                items(options) { option ->
                    chip(option)
                }
            }
            content
        }
        LazyRow(
            modifier = modifierSelectableGroup,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            content = itemsAll,
        )
    }
}

/**
 * This composable function is used to render a set of [FilterChip]s that allows the
 * selection of a single option. It delegates to [MultiChoiceChipGroup] with [selection] as the
 * only selected option, or with no selected option when [selection] is null.
 *
 * Accessibility requirements are supported by passing [contentDescription] so screen readers
 * can correctly read out the group.
 *
 * @param selection The option that is currently selected, if any.
 * @param options The options to be displayed in the chip group.
 * @param modifier Modifier to apply to the component.
 */
@BetaLumenApi
@Composable
fun SingleChoiceChipGroup(
    selection: String?,
    options: ImmutableList<String>,
    contentDescription: String,
    onOptionSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    layout: ChipGroupLayout = ChipGroupLayout.Overflow,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val selections =
        selection
            ?.let { persistentSetOf(it) }
            ?: persistentSetOf()
    MultiChoiceChipGroup(
        selections = selections,
        options = options,
        contentDescription = contentDescription,
        onOptionSelect = onOptionSelect,
        modifier = modifier,
        layout = layout,
        contentPadding = contentPadding,
    )
}

/**
 * Preview of the chip groups in the Fenletra theme.
 */
@Previews
@Composable
fun ChipGroupFenletraTheme() {
    FenletraTheme {
        ChipGroupPreview()
    }
}

/**
 * Preview of the chip groups in the Barbie theme.
 */
@Previews
@Composable
private fun ChipGroupBarbieTheme() {
    BarbieTheme {
        ChipGroupPreview()
    }
}

/**
 * Preview of [SingleChoiceChipGroup] and [MultiChoiceChipGroup].
 */
@Composable
private fun ChipGroupPreview() {
    Surface {
        Column {
            SingleChoiceChipGroup(
                selection = null,
                options = persistentListOf("Option 1", "Option 2", "Option 3"),
                contentDescription = "Single choice chip group",
                onOptionSelect = {},
            )
            MultiChoiceChipGroup(
                selections = persistentSetOf(),
                options = persistentListOf("Option 1", "Option 2", "Option 3"),
                contentDescription = "Multi choice chip group",
                onOptionSelect = {},
            )
        }
    }
}
