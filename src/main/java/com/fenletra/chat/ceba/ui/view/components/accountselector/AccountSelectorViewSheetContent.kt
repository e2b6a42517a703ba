/*
 * Renders the header of the account selector bottom sheet: a close button and a bold title in a
 * Box over the common background colour, followed by a 16 dp gap. The caller owns the sheet state,
 * selected position, info-text flag, attachment, event callback and coroutine scope. This
 * composable only forwards all of them to onCancelCall when the close button is pressed, so
 * cancelling follows whatever rules onCancelCall applies to that shared state.
 */
package com.fenletra.chat.ceba.ui.view.components.accountselector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.height
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp

import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.honeycomb.R as CommonResources
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.netbank.ui.ceba.R as CebaR

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AccountSelectorViewSheetContent(
    sheetState: ModalBottomSheetState,
    attachment: Attachment,
    uiEvents: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    coroutineScope: CoroutineScope,
    selectedAccountPosition: MutableIntState,
    showInfoText: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier
            .h()
            .background(
                color = colorResource(CommonResources.color.background),
            ),
        contentAlignment = Alignment.o(),
    ) {
        // The icon content is the shared lambda from AccountSelectorViewSingletons, so the same
        // instance is passed on every recomposition.
        IconButton(onClick = {
            onCancelCall(
                sheetState,
                selectedAccountPosition,
                showInfoText,
                attachment,
                uiEvents,
                coroutineScope,
            )
        },
            modifier = Modifier.testTag("AccountSelectorCancelIcon"),
            content = AccountSelectorViewSingletons.closeIcon)

        // The test tags on this title and on the close button let UI tests find them by name.
        TextBodyBold(
            stringResource(
                CebaR.string.select_account_updated_text,
            ),
            modifier = Modifier.align(Alignment.e())
                .semantics {
                    // Marks the title as a heading so accessibility services announce it as the
                    // sheet's heading.
                    heading()
                }
                .testTag("AccountSelectorSheetTitle"),
        )
    }
    // The Spacer sits outside the Box, so where this gap lands depends on the layout the caller
    // places this composable in.
    Spacer(modifier = Modifier.height(16.dp))
}
