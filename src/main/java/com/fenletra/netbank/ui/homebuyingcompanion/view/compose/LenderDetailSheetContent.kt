/*
 * Builds the body of the lender "more details" bottom sheet: a close button, then the lender's
 * name and role, an email row and a phone row. The outer column is tied to
 * moreDetailsBottomSheetFocusReq so that focus can be moved into the sheet. Closing hides
 * sheetState in coroutineScope and then returns focus to moreDetailsButtonFocusReq, so that
 * requester must be attached to the button that opens the sheet. Each row is drawn only when its
 * lender data is present, so a null lender shows only the close button.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.ActionType
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Constructor values are read on every invoke, so a changed lender or mappedContent appears only
 * through a new instance.
 */
@Suppress("ComplexMethod", "LongMethod", "LambdaParameterInTrailingLambdaPosition")
internal class LenderDetailSheetContent(
    private val moreDetailsBottomSheetFocusReq: FocusRequester,
    private val onCloseMoreDetailsClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val moreDetailsButtonFocusReq: FocusRequester,
    private val lender: Lender?,
    private val mappedContent: LenderDetailMappedContent,
) {

    @Composable
    operator fun invoke(
        sheetButtons: ColumnScope,
    ) {
        // Sheet content of the ModalBottomSheetLayout
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester = moreDetailsBottomSheetFocusReq)
                .focusable(enabled = true)
                .semantics {
                    // Marking the column as a traversal group makes a screen reader go through all
                    // its children, ordered by traversalIndex, before it moves to content outside
                    // the sheet.
                    isTraversalGroup = true
                }
        ) {
            IconButton(
                onClick = {
                    onCloseMoreDetailsClick.invoke()
                    // Hide the sheet, then move focus back to the button that opened it
                    coroutineScope.launch {
                        // hide suspends until the sheet is hidden, so focus moves to the opening
                        // button only after that. The close callback above runs at once, before
                        // either step.
                        sheetState.hide()
                        moreDetailsButtonFocusReq.requestFocus()
                    }
                },
                modifier = Modifier
                    .padding(vertical = LumenTheme.dimensions.spacing100)
                    .semantics {
                        // Inside the traversal group a lower index is read first, so -1 puts the
                        // close button ahead of the details column at index 0.
                        traversalIndex = -1.0f
                    }
                    .testTag("closeButton")
            ) {
                // The description gives a screen reader a spoken label for this button.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close"
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.spacing400)
                    .semantics {
                        traversalIndex = 0f
                    }
                    .testTag("moreDetailsBottomSheet")
            ) {
                // The name row appears only when fullName is non-null; the role title from
                // mappedContent is shown with the name and never on its own.
                lender?.details?.fullName?.let { fullName ->
                    BottomSheetTwoFields(
                        fieldOne = fullName,
                        fieldOneTag = "lenderName",
                        fieldTwo = mappedContent.roleTitle,
                        fieldTwoTag = "lenderTitle"
                    )
                }
                // Only the first EMAIL contact is checked. For contacts [EMAIL with a null value,
                // EMAIL with a non-null value], firstOrNull picks the first one, its value is
                // null, and no email row is drawn. Each contact row brings its own divider, so a
                // divider appears above the email row even when no name row was shown.
                lender?.contacts?.firstOrNull { it.type == ActionType.EMAIL }?.value?.let { emailDetail ->
                    Divider(
                        modifier = Modifier
                            .padding(vertical = LumenTheme.dimensions.spacing200),
                    )
                    BottomSheetCopyTextTwoField(
                        fieldOne = mappedContent.dropSheetContent.emailTitle,
                        fieldOneTag = "emailHeader",
                        fieldTwo = emailDetail,
                        fieldTwoTag = "emailValue",
                        coroutineScope = coroutineScope
                    )
                }
                // Phone follows the same rule as email: only the first PHONE contact counts, and
                // its row is drawn below the email row when both exist.
                lender?.contacts?.firstOrNull { it.type == ActionType.PHONE }?.value?.let { phoneNumber ->
                    Divider(
                        modifier = Modifier
                            .padding(vertical = LumenTheme.dimensions.spacing200),
                    )
                    BottomSheetCopyTextTwoField(
                        fieldOne = mappedContent.dropSheetContent.phoneTitle,
                        fieldOneTag = "phoneHeader",
                        fieldTwo = phoneNumber,
                        fieldTwoTag = "phoneValue",
                        coroutineScope = coroutineScope
                    )
                }
            }
        }
    }
}
