/*
 * Renders a read-only text field that opens a list of string options, either as a dropdown
 * anchored under the field or as a single-choice dialog, and reports the chosen index through a
 * callback. The rememberSaveable expanded flag is the one switch shared by the anchor, the chevron
 * and both pickers. Clicks on the field set it to true, and every selection or dismissal sets it
 * back to false. The selection index stays owned by the caller: the field only reads
 * options[selection] and never changes it. After a choice, focus moves on or is cleared unless
 * touch exploration is on.
 */
package com.fenletra.lumen.pickerfield

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.BodyStyle
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * The threshold for the default pickerType is inclusive. With six options the default is
 * ListDialog; with five it is Dropdown. Passing pickerType explicitly overrides this count.
 */
private const val MIN_ITEMS_FOR_PICKER_DIALOG = 6

/**
 * A picker field composable that combines a text field with either a dropdown menu or a single-choice dialog.
 *
 * @param label The label displayed above or on the picker field
 * @param options The list of selectable string values
 * @param selection The index of the currently selected option
 * @param placeholder Text displayed when no value is selected
 * @param modifier Modifier to be applied to the root Column
 * @param supportingText Optional text displayed below the picker field
 * @param isError Whether the picker field is in an error state
 * @param pickerType The type of picker to use (Dropdown or ListDialog)
 * @param onItemSelected Callback invoked when an item is selected, with the selected item's index
 */
@Composable
public fun PickerField(
    label: String,
    options: List<String>,
    selection: Int,
    placeholder: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    isError: Boolean = false,
    pickerType: PickerType = if (options.size >= MIN_ITEMS_FOR_PICKER_DIALOG) {
        PickerType.ListDialog
    } else {
        PickerType.Dropdown
    },
    onItemSelected: (Int) -> Unit
) {
    // rememberSaveable keeps the open or closed state across activity recreation, so an open menu
    // or dialog reopens after a configuration change.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // fillMaxWidth is chained after the caller's modifier, so caller modifiers such as padding are
    // applied outside the full-width sizing.
    val defaultModifier = modifier.fillMaxWidth()
    val interactionSource = remember { MutableInteractionSource() }

    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // The service lookup is remembered without keys and runs once. The enabled flags below are
    // still read on every recomposition, so they follow changes in accessibility settings.
    val accessibilityManager = remember {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    /**
     * Focus is cleared from the pickerfield after a selection or dismissal only when talkback is off,
     * to avoid conflicts with native talkback focus behaviour.
     * Focus is first moved to the next focusable item; if that fails, focus is cleared instead.
     */
    val isTalkbackEnabled =
        accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

    // The Column carries the merged semantics for the whole control: label, dropdown role, error
    // and current value. This is why the chevron icon below has no content description of its own.
    Column(
        modifier = defaultModifier.semantics {
            // An error is only announced when supportingText is present. isError with a null
            // supportingText shows the error styling but exposes no error text.
            if (isError && supportingText != null) error(supportingText)
            if (label.isNotEmpty()) contentDescription = label
            role = Role.DropdownList
            // An out-of-range index, for example -1 for "nothing chosen", falls back to the
            // placeholder as the spoken state.
            stateDescription = options.getOrNull(selection) ?: placeholder
        },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The box's own expand callback writes the same flag as the anchor's clickable. Either
        // path opens the picker in both modes.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it }
        ) {
            // menuAnchor with PrimaryNotEditable ties the DropdownMenu position to this field and
            // treats it as non-typable.
            val anchorModifier = Modifier
                .clickable { // Catch clicks on parts of text field that are not trailing icon
                    expanded = true
                }
                .focusable()
                .fillMaxWidth()
                .menuAnchor(
                    type = MenuAnchorType.PrimaryNotEditable,
                    enabled = true // Always enabled
                )

            // getOrNull plus orEmpty turns an invalid index, such as -1 or options.size, into an
            // empty value instead of throwing.
            val text = options.getOrNull(selection).orEmpty()

            // readOnly with a no-op onValueChanged means the shown text changes only when the
            // caller passes a new selection back in.
            TextField(
                value = text,
                modifier = anchorModifier,
                label = label,
                onValueChanged = {},
                placeholder = placeholder,
                supportingText = supportingText,
                readOnly = true,
                isError = isError,
                interactionSource = interactionSource,
                trailingContent = {
                    ChevronDown(expanded = if (pickerType == PickerType.Dropdown) expanded else false)
                },
            )

            // Both branches read the same expanded flag. Only the Dropdown branch uses the chevron
            // flip, while ListDialog keeps the chevron pointing down.
            when (pickerType) {
                PickerType.Dropdown -> {
                    // exposedDropdownSize sizes the menu to the anchor's width, so the menu lines
                    // up with the field.
                    val menuModifier = Modifier.exposedDropdownSize()

                    val tokens = LumenTheme
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = {
                            expanded = false
                            // Prevent picker from focusing on dismiss
                            if (selection >= 0) {
                                // Focus is only handled when a selection already exists.
                                // Dismissing with selection -1 leaves focus on the field.
                                clearFocusIfNeeded(isTalkbackEnabled, focusManager)
                            }
                        },
                        modifier = menuModifier,
                        border = BorderStroke(
                            width = tokens.dimensions.strokeWeightThin,
                            color = tokens.colors.borderVariantSofter
                        )
                    ) {
                        // The index passed to onItemSelected is the position in options, so the
                        // caller must index into the same list it passed in.
                        options.forEachIndexed { index, item ->
                            DropdownMenuItem(
                                text = { TextBody(item) },
                                onClick = {
                                    expanded = false
                                    onItemSelected(index)
                                    // Prevent picker from focusing on selection
                                    clearFocusIfNeeded(isTalkbackEnabled, focusManager)
                                },
                            )
                        }
                    }
                }

                PickerType.ListDialog -> {
                    // The dialog is composed only while expanded is true. Setting the flag to
                    // false in either callback removes the dialog from composition.
                    if (expanded) {
                        Surface {
                            // Button labels come from string resources, so they follow the device
                            // locale rather than the caller.
                            val confirmText = stringResource(R.string.pickerfield_confirm)
                            val cancelText = stringResource(R.string.pickerfield_cancel)

                            // Unlike the dropdown, onSelected here handles focus before calling
                            // onItemSelected. The dismiss path has the same selection >= 0 guard
                            // as the dropdown.
                            SingleChoiceDialog(
                                options = options,
                                selection = selection,
                                title = label,
                                positiveActionText = confirmText,
                                negativeActionText = cancelText,
                                onDismissRequest = {
                                    expanded = false
                                    // Prevent picker from focusing on dismiss if already has a selection
                                    if (selection >= 0) {
                                        clearFocusIfNeeded(isTalkbackEnabled, focusManager)
                                    }
                                },
                                onSelected = { newSelection ->
                                    expanded = false
                                    // Prevent picker from focusing on selection
                                    clearFocusIfNeeded(isTalkbackEnabled, focusManager)
                                    onItemSelected(newSelection)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The chevron is flipped by animating scaleY between 1 and -1 rather than rotating it. Halfway
 * through, scaleY passes 0 and the icon briefly flattens to a line.
 */
@Composable
public fun ChevronDown(expanded: Boolean, modifier: Modifier = Modifier) {
    // Flips the chevron vertically when expanded
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) -1f else 1f,
        label = "Rotation"
    )

    // tint = Color.Unspecified keeps the drawable's own colours. The size follows the body line
    // height, so the icon grows with the user's font scale.
    Icon(
        painter = painterResource(id = LumenIcon.ChevronDown.size24),
        contentDescription = null,
        modifier = modifier
            .scale(scaleX = 1f, scaleY = chevronRotation)
            .sizeScaledWithFont(fontSize = BodyStyle.lineHeight),
        tint = Color.Unspecified
    )
}

/**
 * This does nothing when touch exploration is on, leaving focus to the screen reader.
 */
private fun clearFocusIfNeeded(isTalkbackEnabled: Boolean, focusManager: FocusManager) {
    if (!isTalkbackEnabled) {
        // moveFocus returns false when there is no focusable target below, for example on the last
        // field of a screen. Only then is focus cleared entirely.
        if (!focusManager.moveFocus(FocusDirection.Down)) {
            focusManager.clearFocus()
        }
    }
}

/**
 * The previews show the list-size default next to forced Dropdown and ListDialog types on the same
 * countries list, so both pickers can be compared.
 */
@Previews
@Composable
public fun PickerFieldPreview() {
    FenletraTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300)
        ) {
            // Each preview passes selection 0 and uses the first option as the placeholder, so the
            // field shows a value.
            PickerField(
                label = "Country and region",
                options = PickerFieldDefaults.countriesWithRegions,
                selection = 0,
                placeholder = PickerFieldDefaults.countriesWithRegions[0],
                modifier = Modifier.padding(LumenTheme.dimensions.spacing200),
                onItemSelected = {}
            )

            PickerField(
                label = "Country",
                options = PickerFieldDefaults.countries,
                selection = 0,
                placeholder = PickerFieldDefaults.countries[0],
                modifier = Modifier.padding(LumenTheme.dimensions.spacing200),
                onItemSelected = {}
            )

            PickerField(
                label = "Country and region",
                options = PickerFieldDefaults.countriesWithRegions,
                selection = 0,
                placeholder = PickerFieldDefaults.countriesWithRegions[0],
                modifier = Modifier.padding(LumenTheme.dimensions.spacing200),
                supportingText = stringResource(R.string.pickerfield_supporting_text),
                onItemSelected = {}
            )

            PickerField(
                label = "Dropdown picker",
                options = PickerFieldDefaults.countries,
                selection = 0,
                placeholder = PickerFieldDefaults.countries[0],
                modifier = Modifier.padding(LumenTheme.dimensions.spacing200),
                onItemSelected = {},
                pickerType = PickerType.Dropdown
            )

            PickerField(
                label = "Dialog picker",
                options = PickerFieldDefaults.countries,
                selection = 0,
                placeholder = PickerFieldDefaults.countries[0],
                modifier = Modifier.padding(LumenTheme.dimensions.spacing200),
                onItemSelected = {},
                pickerType = PickerType.ListDialog
            )
        }
    }
}
