/*
 * Builds the top app bar with the bot title. On back, it reports a click event to the UI handler
 * and then runs the back handler.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.netbank.ui.ceba.R

internal class ChatMessageTopBarContent(
    private val onUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    private val backHandler: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        DefaultTopAppBar(
            stringResource(R.string.avatar_toolbar_title_bot),
            {
                // The event is sent before backHandler runs, so listeners see the click before
                // navigation happens.
                onUiEvent(ChatUiComponentList.ChatMessageEvent.CebaBackButtonClick)
                backHandler()
            },
        )
    }
}
