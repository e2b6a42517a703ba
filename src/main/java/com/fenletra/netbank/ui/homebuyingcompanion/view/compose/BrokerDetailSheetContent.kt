/*
 * Builds the content of the broker's more-details bottom sheet: a close button above a column that
 * shows the broker's name and role title, then an email row and a phone row. Each contact row is
 * added only when that contact is present. The outer column can receive focus through
 * moreDetailsBottomSheetFocusRequester. Tapping close first runs the caller's callback, then, in
 * the given scope, hides the sheet and returns focus to the more-details button.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.BrokerDetailSheetContent(
    moreDetailsBottomSheetFocusRequester: FocusRequester,
    onCloseMoreDetailsClick: () -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    moreDetailsButtonFocusRequester: FocusRequester,
    mappedContent: BrokerDetailMappedContent,
    contacts: ContactDetails
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(moreDetailsBottomSheetFocusRequester)
            .focusable(true)
            .semantics {
                // Makes this column a traversal group, so the screen reader orders its children by
                // the traversalIndex values set below.
                isTraversalGroup = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close button
        IconButton(
            onClick = remember(
                onCloseMoreDetailsClick,
                coroutineScope,
                sheetState
            ) {
                {
                    // The callback runs synchronously on the click, before the sheet starts to
                    // hide.
                    onCloseMoreDetailsClick()

                    // hide() is a suspending call, so it has to be launched in the caller's scope
                    // rather than called from the click lambda.
                    coroutineScope.launch {
                        sheetState.hide()
                        // This runs only after hide() returns, so focus lands on the more-details
                        // button once the sheet is gone rather than inside a sheet that is still
                        // closing.
                        moreDetailsButtonFocusRequester.requestFocus()
                    }
                }
            },
            modifier = Modifier
                .padding(vertical = LumenTheme.dimensions.spacing100)
                .semantics {
                    // An index of -1 is lower than the content column's 0, so within this group
                    // the screen reader visits the close button before the details.
                    traversalIndex = -1f
                }
                .testTag("closeButton")
        ) {
            // The description gives a screen reader a spoken label for this button.
            Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
        }

        // Content column
        Column(
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.spacing400)
                .semantics {
                    // Together with the close button's -1, this index sets the reading order for
                    // the group's two children.
                    traversalIndex = 0f
                }
                .testTag("moreDetailsBottomSheet")
        ) {
            // title
            BottomSheetTwoFields(
                mappedContent.name,
                "brokerName",
                mappedContent.roleTitle,
                "brokerTitle"
            )

            // Copying the property to a local val lets the null check smart-cast it to a non-null
            // String for the call below.
            val email = contacts.email
            if (email != null) {
                // Each divider is drawn only together with its row, so when both email and phone
                // are null the sheet shows just the name and title, with no dividers.
                Divider(
                    modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing200)
                )
                BottomSheetCopyTextTwoField(
                    mappedContent.dropSheetContent.emailTitle,
                    "emailHeader",
                    email,
                    "emailValue",
                    coroutineScope
                )
            }
            // This follows the same local-val pattern as the email row, and when both contacts are
            // present the phone row is placed after the email row.
            val phone = contacts.phone
            if (phone != null) {
                Divider(
                    modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing200)
                )
                // The header and the value get separate test tags, phoneHeader and phoneValue,
                // matching the email row's pair.
                BottomSheetCopyTextTwoField(
                    mappedContent.dropSheetContent.phoneTitle,
                    "phoneHeader",
                    phone,
                    "phoneValue",
                    coroutineScope
                )
            }
        }
    }
}
