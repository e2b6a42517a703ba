/*
 * Renders a sent chat bubble's text in a selectable column and launches side effects tied to that
 * text. Content reads the message text, formats it with ChatUtils.getSenderMessage and shows it
 * through SenderMessageContent. It then runs AccessibilityAnnouncement once and
 * SendBubbleAlphaEffect whenever alpha changes, using the shared animation flag, alpha state and
 * event callback held by the class.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.utils.ChatUtils

/**
 * A composable function for showing the content of send bubble
 *
 */
internal class ChatSendBubbleContent(
    val viewItem: ChatUiComponentList.ChatListItem.SendBubble,
    private val applyAnimation: MutableState<Boolean>,
    private val accessibilityDescription: String,
    private val accessibilityManager: AccessibilityManager,
    val alpha: State<Float>,
    private val uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {

    @Composable
    fun Content() {
        // IntrinsicSize.Max sizes the column to its widest child's preferred width, and widthIn
        // caps that at 280dp, so short messages get a narrow bubble and long ones wrap at 280dp.
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .widthIn(max = 280.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val assistantMessage = viewItem.chatMessageDto.chatMessage.text

            // When the text is null the column stays empty and neither effect is launched.
            if (assistantMessage != null) {
                val text = ChatUtils.getSenderMessage(
                    viewItem.chatMessageDto, assistantMessage
                )
                SelectionContainer {
                    SenderMessageContent(text,accessibilityDescription)
                }
                // Keyed on Unit, this runs once when the bubble enters composition and is not
                // relaunched on recomposition, so applyAnimation.value is read only at that
                // launch.
                LaunchedEffect(Unit) {
                    AccessibilityAnnouncement(
                        accessibilityManager,
                        applyAnimation.value,
                        accessibilityDescription
                    )
                }

                // Keyed on alpha.value, so each change of alpha cancels the running effect and
                // starts a new one.
                LaunchedEffect(alpha.value) {
                    SendBubbleAlphaEffect(uiEvent, viewItem, alpha)
                }
            }
        }
    }
}
