/*
 * Shows a list item with a stacked label and description, where actionName picks the trailing
 * element: a LinkOut indicator when it is null, otherwise a tertiary button that calls action.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.LinkOut
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription

@Composable
internal fun MerchantInfoTile(
    label: String,
    description: String,
    modifier: Modifier = Modifier,
    actionName: String? = null,
    action: () -> Unit = {},
) {
    ListItem(
        modifier = modifier,
        trailingContent = {
            if (actionName == null) {
                // In this branch the action lambda is never called by this tile.
                LinkOut()
            } else {
                ButtonTertiary(
                    text = actionName,
                    modifier = Modifier.testTag("actionButton"),
                    onClick = { action() },
                )
            }
        },
        content = { StackedLabelDescription(label = label, description = description) },
    )
}
