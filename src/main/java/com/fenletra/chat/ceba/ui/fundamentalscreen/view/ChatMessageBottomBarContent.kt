/*
 * Wraps the chat bottom bar in a callable composable so that it can be created from shared state
 * and invoked later.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.view.components.ChatBottomBarView

internal class ChatMessageBottomBarContent(
    private val focusRequester: FocusRequester,
    private val bottomBarStateValue: ChatBottomBarState,
    private val onUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    private val isFocusReqOnDisclaimer: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading isFocusReqOnDisclaimer.value here makes a change to that state recompose the
        // bar. The focus lambda calls requestFocus only when ChatBottomBarView invokes it, not
        // during composition.
        ChatBottomBarView(
            { focusRequester.requestFocus() },
            bottomBarStateValue,
            isFocusReqOnDisclaimer.value,
            onUiEvent.handleUiEvent(),
        )
    }
}
