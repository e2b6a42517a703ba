/*
 * Shows a themed alert dialog whose single OK action sends ClearConversation to the caller's event
 * handler, plus a design preview of it.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.ceba.R

/**
 * The description defaults to the retry_exceed_info string under the retry_error_title heading,
 * and callers can pass other text.
 */
@Composable
internal fun ClearConversationDialog(
    description: String = stringResource(R.string.retry_exceed_info),
    handleUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    FenletraTheme {
        // onDismissRequest does nothing here, so a dismiss request sends no event, and OK, which
        // emits ClearConversation, is the dialog's only action.
        AlertDialog(
            heading = stringResource(R.string.retry_error_title),
            affirmativeAction = AlertDialogAction(
                label = stringResource(R.string.ok),
                action = { handleUiEvent(ChatUiComponentList.ChatMessageEvent.ClearConversation) }
            ),
            description = description,
            modifier = Modifier.testTag("ChatClearConversationDialog"),
            onDismissRequest = {}
        )
    }
}

@Preview(name = "ClearConversationDialog")
@Composable
internal fun PreviewClearConversationDialog() {
    FenletraTheme {
        // The preview passes a no-op handler, so tapping OK there has no effect.
        ClearConversationDialog(handleUiEvent = {})
    }
}
