package com.fenletra.honeycombposables.potentialhoneycomb

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.window.Dialog
import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.selection.RadioButton
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.textstyle.HoneycombPreviews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * -1 is outside every valid list index, so no row matches it and nothing starts selected.
 */
private const val DEFAULT_SELECTOR_POSITION = -1

/**
 * Dialog with a single-selection list of options
 *
 * @param optionList List of Strings to be displayed on the Selector List
 * @param shouldShowDivider whether dividers are shown above and below the option list
 * @param selectedIndex preselect the item in the list (Default is -1: None is preselected)
 * @param primaryAction Action object of a primary selector
 * @param secondaryAction Action object for a secondary action button
 * @param isScrollable to enable the list scrollable, and when disable, the dialog picker will
 * adjust on the size content instead
 */
@Composable
fun DialogPicker(
    modifier: Modifier = Modifier,
    headLine: String,
    headLineContentDescription: String? = null,
    supportingText: String? = null,
    supportingTextContentDescription: String? = null,
    optionList: List<String>,
    shouldShowDivider: Boolean = false,
    selectedIndex: Int = DEFAULT_SELECTOR_POSITION,
    primaryAction: PrimarySelectorConfirmation,
    secondaryAction: DialogAlertAction,
    onDismissAction: () -> Unit,
    isScrollable: Boolean = false
) {
    // The selection is remembered once with no key, so a later change to selectedIndex from the
    // caller is ignored while this call stays in composition; only row taps move it afterwards.
    val selectedOption = remember { mutableIntStateOf(selectedIndex) }

    DialogPickerTemplate(
        headLine = headLine,
        headLineContentDescription = headLineContentDescription,
        supportingText = supportingText,
        supportingTextContentDescription = supportingTextContentDescription,
        selectedOption = selectedOption.intValue,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        shouldShowDivider = shouldShowDivider,
        onDismissAction = onDismissAction,
        content = {
            if (isScrollable) {
                // weight(1f, false) lets the list shrink to leave room for the headline and
                // buttons inside the dialog's height, and does not stretch it when the options are
                // short, so a short list still wraps its content.
                LazyColumn(modifier = modifier.weight(1f, false)) {
                    itemsIndexed(optionList) { index, item ->
                        RadioButtonRow(
                            index = index,
                            selectedIndex = selectedOption.intValue,
                            text = item,
                            onSelect = { selectedOption.intValue = index }
                        )
                    }
                }
            } else {
                // Without scrolling every option is composed at once, so a long list can push the
                // buttons below the dialog's visible area; isScrollable exists for that case.
                Column(modifier = modifier) {
                    // An empty optionList renders no rows, and because nothing can then be tapped,
                    // a -1 selection leaves the primary button disabled for good.
                    optionList.forEachIndexed { index, item ->
                        RadioButtonRow(
                            index = index,
                            selectedIndex = selectedOption.intValue,
                            text = item,
                            onSelect = { selectedOption.intValue = index }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Preview of DialogPicker(Single Selection)
 *
 */
@Composable
@HoneycombPreviews
fun DialogSinglePickerPreview() {
    HoneycombTheme {
        DialogPicker(
            headLine = "Headline",
            supportingText = "Supporting text for options below",
            optionList = listOf(
                "Option 1",
                "Option 2",
                "Option 3",
                "Option 4",
                "Option 5"
            ),
            primaryAction = PrimarySelectorConfirmation(
                label = "Primary Call To Action"
            ) { /* Action on selection */
            },
            secondaryAction = DialogAlertAction(
                label = "Secondary Call To Action",
                action = { /* Action on Dismiss */ }
            ),
            onDismissAction = { /* Action on Dismiss */ },
            selectedIndex = -1
        )
    }
}

/**
 * Preview of Single Selection Scrollable Dialog
 *
 */
@Composable
@HoneycombPreviews
fun DialogSingleScrollableDialogPreview() {
    HoneycombTheme {
        DialogPicker(
            headLine = "Headline",
            headLineContentDescription = "Test",
            supportingText = "Supporting text for options below",
            optionList = listOf(
                "Option 1",
                "Option 2",
                "Option 3",
                "Option 4",
                "Option 5",
                "Option 6",
                "Option 7",
                "Option 8",
                "Option 9",
                "Option 10"
            ),
            isScrollable = true,
            primaryAction = PrimarySelectorConfirmation(
                label = "Primary Call To Action"
            ) { /* Action on selection. Parameter refers to the index of list on radio button form */
            },
            secondaryAction = DialogAlertAction(label = "Secondary Call To Action",
                action = { /* Action on Dismiss */ }
            ),
            onDismissAction = {},
            shouldShowDivider = true
        )
    }
}

/**
 * Template for all kind of Dialog Pickers
 *
 * @param headLine String text of the headline
 * @param headLineContentDescription String Content Description of the headline
 * @param supportingText String text of the supporting text line under headline
 * @param supportingTextContentDescription String Content Description of the supporting text line under headline
 * @param selectedOption used to check if primary action is enabled or disabled
 * @param primaryAction Action object of a primary selector
 * @param secondaryAction Action object for a secondary action button
 * @param shouldShowDivider whether dividers are shown above and below the content
 */
@Composable
fun DialogPickerTemplate(
    headLine: String,
    headLineContentDescription: String? = null,
    supportingText: String? = null,
    supportingTextContentDescription: String? = null,
    selectedOption: Int,
    primaryAction: PrimarySelectorConfirmation,
    secondaryAction: DialogAlertAction,
    shouldShowDivider: Boolean = false,
    onDismissAction: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The dialog is built inside ContextWrapperForAndroidDialog, so everything shown in the window
    // is created under that wrapper.
    ContextWrapperForAndroidDialog {
        // Back presses and taps outside the surface go to onDismissAction, not to secondaryAction;
        // callers that want both to close the dialog must pass both.
        Dialog(onDismissRequest = onDismissAction) {
            Surface(shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default)),
                color = HoneycombTheme.colors.background,
                content = {
                    Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)) {
                        Text20Left(
                            value = headLine,
                            modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing2x),
                            contentDescription = headLineContentDescription
                        )

                        // When supportingText is null the line is skipped, and the spacer below
                        // still keeps the gap before the content.
                        if (supportingText != null) {
                            Text16SecondaryLeft(
                                supportingText,
                                contentDescription = supportingTextContentDescription
                            )
                        }

                        Spacer(modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing2x))

                        // The two dividers use the same flag and padding, so the content is framed
                        // evenly or not at all.
                        if (shouldShowDivider) {
                            Divider(
                                modifier = Modifier.padding(
                                    top = HoneycombTheme.dimensions.spacing1x,
                                    bottom = HoneycombTheme.dimensions.spacing1x
                                )
                            )
                        }

                        // The content runs in this Column's scope, which is what lets DialogPicker
                        // apply weight to its LazyColumn.
                        content()

                        if (shouldShowDivider) {
                            Divider(
                                modifier = Modifier.padding(
                                    top = HoneycombTheme.dimensions.spacing1x,
                                    bottom = HoneycombTheme.dimensions.spacing1x
                                )
                            )
                        }

                        Spacer(modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing1_5x))

                        PrimaryAndSecondaryButton(
                            isPrimaryActionEnabled = selectedOption != -1,
                            primaryAction = primaryAction,
                            secondaryAction = secondaryAction,
                            selectedOption = selectedOption
                        )
                    }
                }
            )
        }
    }
}

/**
 * Row with the secondary and primary action buttons of the dialog
 *
 * @param isPrimaryActionEnabled status of the primary action button
 * @param primaryAction Action object for a primary button action
 * @param secondaryAction Action object for a secondary button action
 * @param selectedOption index that has been selected from the option
 */
@Composable
fun PrimaryAndSecondaryButton(
    isPrimaryActionEnabled: Boolean,
    primaryAction: PrimarySelectorConfirmation,
    secondaryAction: DialogAlertAction,
    selectedOption: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing1x
            ),
        horizontalArrangement = Arrangement.End
    ) {
        // The secondary button sits first so that, with Arrangement.End, it lands left of the
        // primary button at the row's end.
        TextButton(
            onClick = secondaryAction.action
        ) {
            Text14ActionLeft(
                secondaryAction.label,
                contentDescription = secondaryAction.contentDescription,
            )
        }

        // The index is read when the button is clicked, not when the lambda is built. With
        // selectedIndex = 2 and no taps, confirming passes 2 to primaryAction.action.
        TextButton(
            onClick = {
                primaryAction.action(selectedOption) // Return the selected option index for the action
            },
            enabled = isPrimaryActionEnabled,
        ) {
            // The alpha dims the label by hand as well as through the enabled flag, so a disabled
            // primary button reads as disabled.
            Text14ActionLeft(
                primaryAction.label,
                modifier = Modifier.alpha(if (isPrimaryActionEnabled) 1f else ContentAlpha.disabled),
                contentDescription = primaryAction.contentDescription,
            )
        }
    }
}

/**
 * Template for Radio Button with Text for List
 *
 * @param index for the current index of selected option
 * @param selectedIndex for the current selected option
 * @param text for the current text that needs to be displayed along with the radio button
 * @param onSelect indicate a callback when a option is selected
 */
@Composable
fun RadioButtonRow(
    index: Int,
    selectedIndex: Int,
    text: String,
    onSelect: () -> Unit
) {
    // Several rows can never be selected together, since each compares its own index with the
    // single shared value.
    val selected = selectedIndex == index
    Row(
        modifier = Modifier
            // This row is SELECTABLE
            .selectable(
                selected = selected,
                enabled = true,
                role = Role.RadioButton,
                onClick = onSelect
            )
            // The below is just for UI
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing2x),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The button also calls onSelect so a tap on the circle itself behaves the same as a tap
        // on the row.
        RadioButton(
            modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x),
            selected = selectedIndex == index,
            onClick = onSelect
        )
        Text14Left(
            text
        )
    }
}
