/*
 * Renders a chat input bar: a character-limited text field beside a send button, laid out with the
 * Fenletra and Lumen theme. The caller owns textState, which the field writes through
 * onValueChanged and the button reads, sends and clears. The field's height cap and counter flags
 * are derived from the window height, the font scale and the typed length on each recomposition.
 * Pressing send turns the text, plus any attachment, into a ChatMessageDto through MessageBuilder
 * and emits it through uiEvent.
 */
package com.fenletra.chat.ceba.ui.view.components.inputview

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.lumen.buttons.ButtonIconPrimary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R

/**
 * Draws the input field and send button, keeping textState within characterLimit and emitting UI
 * events upward; isFocusReqOnDisclaimer switches the field to an animation trigger and disables
 * sending.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun CebaChatInputLayout(
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
    characterLimit: Int = 110,
    hint: String = stringResource(R.string.message_text_hint),
    isInputEnabled: Boolean,
    attachment: Attachment?,
    isFocusReqOnDisclaimer: Boolean = false,
    isSendEnabled: Boolean,
    textState: MutableState<String>,
) {

    // Keyed on isInputEnabled so later changes from the caller are picked up.
    val inputEnabled = remember(isInputEnabled) { mutableStateOf(isInputEnabled) }
    // The remember key resets this when isSendEnabled changes, while derivedStateOf recomputes as
    // textState is typed, so whitespace-only text such as "   " keeps the button disabled.
    val enableSendButton by remember(isSendEnabled) {
        derivedStateOf {
            isSendEnabled && textState.value.isNotBlank()
        }
    }
    // Counts every character, whitespace included, and drives the counter label and both limit
    // flags passed to the text view.
    val totalTypedCharacters by remember {
        derivedStateOf {
            textState.value.length
        }
    }
    // Attached to the send button below, so the post-send focus request lands on the button.
    val requester = remember {
        FocusRequester()
    }

    val fontScale = LocalConfiguration.current.fontScale
    // Converts the window's pixel height to a whole number of dp, for example 2400 px at density 3
    // gives 800, which with the factor below gives a 200 dp cap, or 240 dp when fontScale is above
    // 1.
    val screenHeight = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.height.toDp().value.toInt()
    }
    // Desired adjustable factor when font size is increased
    val widthFactor =
        if (fontScale > 1.0f) 0.3 else 0.25

    // Maximum height of the input text is a fraction of the window height
    val maxHeight = (screenHeight * widthFactor).dp
    FenletraTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = LumenTheme.dimensions.spacing250,
                    vertical = LumenTheme.dimensions.spacing200
                )
                .testTag("ChatInputField"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.padding(start = LumenTheme.dimensions.spacing000),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // After the display text and hint come the counter label such as "100/110", the
                // enabled state, a flag set only when the count equals the limit, and a warning
                // flag set when ten or fewer characters remain but the limit is not yet reached,
                // so 100 to 109 of 110 warn and 110 does not.
                CebaChatInputTextViewCustom(
                    textState.value,
                    Modifier
                        .weight(1f)
                        .align(Alignment.Bottom)
                        .heightIn(max = maxHeight)
                        .then(
                            if (isFocusReqOnDisclaimer) {
                                // On ACTION_DOWN this emits OnStartInitialAnimation and returns
                                // true to consume the touch, and every other action returns false.
                                Modifier.pointerInteropFilter { motionEvent ->
                                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                                        uiEvent.invoke(ChatUiComponentList.ChatMessageEvent.OnStartInitialAnimation)
                                        true
                                    } else false
                                }
                            } else Modifier
                        )
                        .testTag("ChatInputText"),
                    if (textState.value.isBlank() && textState.value.isEmpty()) {
                        "Enter message"
                    } else {
                        // The literal placeholder is passed only when the text is empty;
                        // whitespace-only text is passed through as typed.
                        textState.value
                    },
                    hint,
                    "$totalTypedCharacters/$characterLimit",
                    inputEnabled.value,
                    totalTypedCharacters == characterLimit,
                    characterLimit - totalTypedCharacters <= 10
                            && characterLimit != totalTypedCharacters,
                    false,
                    totalTypedCharacters,
                    onValueChanged = {
                        if (it.length <= characterLimit) {
                            // An edit longer than the limit is dropped whole rather than
                            // truncated, so pasting 120 characters into an empty field with a
                            // limit of 110 leaves it empty.
                            textState.value = it
                        }
                    },
                    uiEvent = uiEvent
                )

                // The font size is converted to dp and added to the horizontal input padding to
                // give the send button's bottom padding.
                val diff = with(LocalDensity.current) {
                    // With a font size in sp, toDp scales it by the font scale, so larger text
                    // also raises the button to stay level with the field's text line.
                    bodyStyle.fontSize.toDp() + LumenTheme.dimensions.paddingInputHorizontal
                }
                // Because remember has no key, the padding computed on the first composition is
                // the one kept.
                val sendButtonBottomPadding by remember {
                    derivedStateOf { diff }
                }
                // The button is pinned to the row's bottom so it stays beside the last line as the
                // field grows up to maxHeight.
                ButtonIconPrimary(
                    modifier = Modifier
                        .padding(start = LumenTheme.dimensions.spacing100, bottom = sendButtonBottomPadding)
                        .align(Alignment.Bottom)
                        .testTag("ChatSendButton")
                        .focusRequester(requester)
                        .semantics {
                            role = Role.Button
                        },
                    enabled = if (isFocusReqOnDisclaimer) false else enableSendButton,
                    icon = LumenIcon.ArrowUp.size24,
                    contentDescription = stringResource(R.string.send_icon_content_description),
                    onClickAction = {
                        if (textState.value.isNotBlank()) {
                            // The blank check repeats the enabled condition, so a click is ignored
                            // when the text holds only whitespace.
                            uiEvent.invoke(
                                ChatUiComponentList.ChatMessageEvent.SendMessage(
                                    getMessagePacketBasedOnAttachment(
                                        attachment,
                                        textState.value
                                    )
                                )
                            )
                            // The text is cleared only after the event is built from it, and
                            // clearing also disables the button again through enableSendButton.
                            textState.value = ""
                            requester.requestFocus()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows the layout with an empty local text state, sending enabled and no attachment.
 */
@Preview(showBackground = true)
@Composable
fun PreviewContent() {
    CebaChatInputLayout(
        uiEvent = {},
        isInputEnabled = true,
        attachment = null,
        isSendEnabled = true,
        textState = remember { mutableStateOf("") }
    )
}

/**
 * Picks the message packet: with an attachment it tries the hardship repayment message with
 * action, and falls back to a plain text packet when that builder returns null.
 */
private fun getMessagePacketBasedOnAttachment(
    attachment: Attachment?,
    text: String
): ChatMessageDto = if (attachment != null) {
    MessageBuilder.createHardshipRepaymentMessageWithAction(
        attachment,
        text
    ) ?: MessageBuilder.getTextMessagePacket(text)

} else {
    // Without an attachment the text alone becomes the packet.
    MessageBuilder.getTextMessagePacket(text)
}
