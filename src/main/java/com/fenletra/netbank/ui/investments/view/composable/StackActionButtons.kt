/*
 * Stacks a primary emphasis button above an optional second slot in a horizontally centred column.
 * The slot shows only when secondaryActionText is non-null. By default it renders a secondary
 * button wired to onSecondaryActionClicked, but callers may pass their own content instead.
 */
package com.fenletra.netbank.ui.investments.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Test tags for the primary button and the default secondary button, which UI tests use to locate
 * them.
 */
const val STACK_ACTION_BUTTONS_PRIMARY_TAG = "actionButton"
const val STACK_ACTION_BUTTONS_SECONDARY_TAG = "cancelButton"

@Composable
fun StackActionButtons(
    modifier: Modifier = Modifier,
    primaryActionText: String,
    secondaryActionText: String?,
    onPrimaryActionClicked: () -> Unit,
    onSecondaryActionClicked: () -> Unit = {},
    content: @Composable () -> Unit = {
        secondaryActionText?.let {
            ButtonActionSecondaryCenter(
                secondaryActionText,
                modifier = Modifier.testTag(STACK_ACTION_BUTTONS_SECONDARY_TAG),
                onClickAction = onSecondaryActionClicked
            )
        }
    },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tracking element id is a fixed literal, so every use of this composable reports the
        // primary button under the same id, whatever its text.
        ButtonActionEmphasisCenter(
            primaryActionText,
            modifier = Modifier
                .behaviouralTrackerButton(
                    elementId = "idShareTFNDialogPrimaryButton",
                    text = primaryActionText,
                )
                .testTag(STACK_ACTION_BUTTONS_PRIMARY_TAG),
            onClickAction = onPrimaryActionClicked,
        )

        // A null secondaryActionText hides both the spacer and the content slot, even when the
        // caller supplies custom content.
        secondaryActionText?.let {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            content()
        }
    }
}
