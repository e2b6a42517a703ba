/*
 * Draws one terminal or outlet row as a ListItem, with the name stacked over the description. The
 * isMultiOutlet flag switches three things together: whether a click reports the name to
 * onTerminalOrOutletClicked, whether leading content is passed, and whether the description gets
 * its own accessibility label.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback

@Composable
fun TerminalOrOutletListItem(
    modifier: Modifier = Modifier,
    terminalOrOutletName: String,
    isMultiOutlet: Boolean = false,
    terminalOrOutletDescription: String,
    onTerminalOrOutletClicked: (String) -> Unit
) {
    // Single-outlet rows still receive clicks, but the lambda ignores them, so only multi-outlet
    // rows notify the caller, passing the name as the key.
    ListItem(
        modifier,
        { if (isMultiOutlet) onTerminalOrOutletClicked(terminalOrOutletName) },
        true,
        // Only single-outlet items show leading content
        leadingContent = if (!isMultiOutlet) {
            { }
        } else null,
        trailingContent = { }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tag for testing the terminal or outlet name individually
            TextBody(
                terminalOrOutletName,
                Modifier.testTag("OVERVIEW_LIST_ITEM_TITLE"),
                LumenTheme.colors.onSurfaceDefault
            )
            // Tag for testing the terminal or outlet description individually
            TextBody(
                terminalOrOutletDescription,
                if (!isMultiOutlet) {
                    // For single-outlet rows the spoken label becomes
                    // getFaceValueNumberForTalkback applied to the description, while the shown
                    // text stays as given; mergeDescendants = false keeps the label on this node.
                    Modifier
                        .semantics(mergeDescendants = false) {
                            contentDescription =
                                terminalOrOutletDescription.getFaceValueNumberForTalkback()
                            // Must equal the tag in the other branch, which is also the literal
                            // name of a MerchantFacilityHomeTags constant, so tests find the
                            // description either way.
                            testTag = "OVERVIEW_LIST_ITEM_DESCRIPTION"
                        }
                } else {
                    Modifier.testTag("OVERVIEW_LIST_ITEM_DESCRIPTION")
                },
                LumenTheme.colors.onSurfaceVariant
            )
        }
    }
}

/**
 * Shows the multi-outlet variant inside FenletraTheme with a no-op click handler.
 */
@Composable
private fun TerminalOrOutletListItemPreview() {
    FenletraTheme {
        TerminalOrOutletListItem(
            isMultiOutlet = true,
            terminalOrOutletName = "Name",
            terminalOrOutletDescription = "Description",
            onTerminalOrOutletClicked = { }
        )
    }
}
