/*
 * Draws the chat screen's bottom bar: a full-width box that stays clear of the navigation bar and
 * the keyboard, with content chosen by the ChatBottomBarState variant. ChatBottomBarView owns the
 * draft text and hands the same state holder to ShowChatInputLayout in every branch, so typed text
 * survives a change of variant. ShowChatInputLayout wraps CebaChatInputLayout in a padded row and
 * passes flags, events and text through to it.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.view.components.inputview.CebaChatInputLayout
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun ChatBottomBarView(
    changeFocus: () -> Unit,
    chatBottomBarState: ChatBottomBarState,
    isInputEnabled: Boolean,
    onUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // rememberSaveable keeps the draft through recomposition and configuration changes, and it is
    // created once here so that all three branches share it.
    val textState = rememberSaveable { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            .imePadding()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { changeFocus() })
            },
        contentAlignment = Alignment.Center
    ) {

        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing0x))

        // Every branch passes the same textState, so switching states never clears what the user
        // typed.
        when (val state = chatBottomBarState) {
            is ChatBottomBarState.ShowInputLayoutEnabled -> {
                // Sets a shared ChatUtils flag each time this branch composes. The disabled branch
                // sets it to false, and the hardship branch leaves it unchanged.
                ChatUtils.onboardingSelected = true
                // Attachments and the input flag take their defaults or arguments, and the send
                // button follows the state's own flag.
                ShowChatInputLayout(
                    onUiEvent = onUiEvent,
                    isInputEnabled = isInputEnabled,
                    isSendButtonEnabled = state.isSendButtonEnable,
                    textState = textState
                )
            }

            is ChatBottomBarState.ShowInputLayoutDisabled -> {
                ChatUtils.onboardingSelected = false
                // Send is forced off whatever the state holds, while the input still follows
                // isInputEnabled.
                ShowChatInputLayout(
                    onUiEvent = onUiEvent,
                    showAttachments = false,
                    isInputEnabled = isInputEnabled,
                    isSendButtonEnabled = false,
                    textState = textState
                )
            }

            is ChatBottomBarState.ShowInputLayoutWithHardshipRepaymentAction -> {
                // The isInputEnabled argument is not passed here, so the default of false applies
                // and send defaults to on.
                ShowChatInputLayout(
                    onUiEvent = onUiEvent,
                    attachment = state.attachment,
                    textState = textState
                )
            }
        }
    }
}

/**
 * Defaults are input off, send on and no attachment, and callers override only what their state
 * needs.
 */
@Composable
fun ShowChatInputLayout(
    onUiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    showAttachments: Boolean = true,
    attachment: Attachment? = null,
    isInputEnabled: Boolean = false,
    isSendButtonEnabled: Boolean = true,
    textState: MutableState<String>
) {
    // Places the input at the start of a full-width row, vertically centred, with themed
    // horizontal padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing0_5x,
                vertical = HoneycombTheme.dimensions.spacing0x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CebaChatInputLayout(
            uiEvent = onUiEvent,
            attachment = attachment,
            isInputEnabled = isInputEnabled,
            isSendEnabled = isSendButtonEnabled,
            textState = textState
        )
    }
}
