/*
 * Shows a modal dialog in which the user picks one entry from a list of strings, holding the
 * pending choice locally until it is confirmed. The dialog keeps its own index state, seeded from
 * the caller's selection. Tapping a row changes only that local index. Only the primary button
 * reports the index through onSelected, while the secondary button and an outside dismissal call
 * onDismissRequest. A preview renders the dialog with three sample options.
 */
package com.fenletra.lumen.pickerfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Selection is an index into options, and a negative value means nothing is preselected. Because
 * rows are matched by index rather than by text, duplicate option strings stay distinguishable.
 * The caller is expected to close the dialog from onSelected or onDismissRequest, since neither
 * button hides it by itself.
 */
@Composable
internal fun SingleChoiceDialog(
    options: List<String>,
    selection: Int,
    title: String,
    description: String? = null,
    positiveActionText: String = stringResource(R.string.pickerfield_confirm),
    negativeActionText: String = stringResource(R.string.pickerfield_cancel),
    onDismissRequest: () -> Unit,
    onSelected: (Int) -> Unit,
) {
    ContextWrapperForAndroidDialog {
        Dialog(
            onDismissRequest = onDismissRequest,
        ) {
            // The selection parameter is read only when this state is first created, so a later
            // change to the argument does not reset the pending choice. Rows tapped before a
            // configuration change stay selected because the state is saveable, for example a
            // preselected 2 changed to 0 remains 0 after rotation.
            val currentSelection = rememberSaveable { mutableIntStateOf(selection) }
            // WidthIn comes before fillMaxWidth, so the surface fills the available width but
            // never exceeds 450dp.
            Surface(
                modifier = Modifier
                    .widthIn(0.dp, 450.dp)
                    .fillMaxWidth()
                    .testTag("SingleChoiceDialog"),
                shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .widthIn(0.dp, 450.dp),
                ) {
                    TextHeadingSecondaryBold(
                        title,
                        modifier = Modifier.padding(
                            horizontal = LumenTheme.dimensions.spacing300,
                            vertical = LumenTheme.dimensions.spacing200,
                        ),
                    )
                    // With no description, the heading is followed directly by the divider.
                    if (description != null) {
                        TextBody(
                            description,
                            modifier = Modifier
                                .padding(horizontal = LumenTheme.dimensions.spacing300)
                                .padding(bottom = LumenTheme.dimensions.spacing200),
                            color = LumenTheme.colors.onSurfaceVariant,
                        )
                    }
                    Divider()
                    // A weight with fill set to false lets this list shrink and scroll when the
                    // options are too tall, which keeps the title and buttons on screen, while a
                    // short list takes only its natural height.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .weight(1f, false),
                    ) {
                        // Dividers go only between rows, so three options produce two dividers.
                        options.forEachIndexed { index, option ->
                            if (index > 0) {
                                Divider(
                                    modifier = Modifier.padding(
                                        horizontal = LumenTheme.dimensions.spacing200,
                                    ),
                                )
                            }
                            // The whole row carries the click and selected state, so tapping the
                            // label also selects the option.
                            Row(
                                modifier = Modifier
                                    .selectable(
                                        selected = index == currentSelection.intValue,
                                        onClick = { currentSelection.intValue = index },
                                    )
                                    .padding(LumenTheme.dimensions.spacing200),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // OnClick is null so the radio button only draws state and does
                                // not add a second click target inside the selectable row.
                                RadioButton(
                                    selected = index == currentSelection.intValue,
                                    onClick = null,
                                )
                                TextBody(
                                    option,
                                    modifier = Modifier
                                        .padding(horizontal = LumenTheme.dimensions.spacing200)
                                        .fillMaxWidth(),
                                )
                            }
                        }
                    }
                    Divider()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(LumenTheme.dimensions.spacing200),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Cancel discards any pending tap and leaves the caller's selection
                        // unchanged.
                        ButtonSecondary(
                            text = negativeActionText,
                            onClick = onDismissRequest,
                        )
                        Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
                        ButtonPrimary(
                            text = positiveActionText,
                            onClick = {
                                // A negative selection means nothing was chosen, so the dialog is simply dismissed
                                if (currentSelection.intValue >= 0) {
                                    // The reported value is the row index, so confirming "Two" in
                                    // the preview would pass 1.
                                    onSelected(currentSelection.intValue)
                                } else {
                                    // This branch is reached only when the dialog opened with a
                                    // negative selection and no row was tapped, because tapping
                                    // sets a non-negative index.
                                    onDismissRequest()
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the dialog with the first option preselected and a description, using no-op callbacks.
 */
@Composable
@Previews
private fun Preview() {
    FenletraTheme {
        SingleChoiceDialog(
            options = listOf("One", "Two", "Three"),
            selection = 0,
            title = "Title",
            description = "This is the description for some items",
            onSelected = {},
            onDismissRequest = {},
        )
    }
}
