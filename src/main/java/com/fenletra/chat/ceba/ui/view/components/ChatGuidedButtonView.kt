/*
 * Renders the guided-reply buttons of a chat message: each option and each action in the first
 * attachment's content becomes a secondary button. ChatGuidedButtonView fades the whole column in
 * once, records its own measured width for the buttons' enter transition, and reports the item as
 * displayed when the fade reaches full opacity. ShowGuidedButtonOptions and
 * ShowGuidedActionButtons share the parent's modifier and coroutine scope. When a button is
 * tapped, it hides itself, waits 500 ms, then emits SendGuidedButtonResponse (built from the
 * option's id and text) or SendGuidedActionResponse (carrying the action).
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Option
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.SendGuidedActionResponse
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.SendGuidedButtonResponse
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.chat.ceba.ui.utils.AnimationUtil
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lower width bound for every button, applied through widthIn, so a short label still gets a 120
 * dp wide target.
 */
private val minButtonWidth: Dp
    @Composable get() = 120.dp

/**
 * Upper width bound, so a long label's button never grows past 280 dp.
 */
private val maxButtonWidth: Dp
    @Composable get() = 280.dp

@Composable
fun ChatGuidedButtonView(
    viewItem: ChatListItem,
    chatMessageDto: ChatMessageDto,
    uiEvent: (ChatMessageEvent) -> Unit,
) {
    // A single requester is attached to the shared modifier below, so every button in this message
    // carries the same FocusRequester.
    val requester = remember { FocusRequester() }
    var isAnimationVisible by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Setting the key to true relaunches this effect once; that second run writes the same value,
    // so the effect then settles.
    LaunchedEffect(isAnimationVisible) {
        isAnimationVisible = true
    }

    // Built once and passed to every button, so all of them share focusability, the width range
    // and the bottom spacing; each child adds its own clickable and test tag on top.
    val modifier = Modifier
        .focusable(true)
        .focusRequester(requester)
        .widthIn(min = minButtonWidth, max = maxButtonWidth)
        .padding(bottom = LumenTheme.dimensions.spacing100)

    // Holds 0.dp until the column is first measured; it is state, so a new width recomposes the
    // buttons with it.
    var maxMessageWidth by remember { mutableStateOf(0.dp) }
    // Saved across recreation: when the flag is restored as true, animateFloatAsState starts
    // directly at 1f and the fade is skipped.
    var showWithAnimation by rememberSaveable { mutableStateOf(false) }

    // Runs linearly from 0 to 1 over 500 ms once the flag flips, for example 0.5 at 250 ms.
    val alpha: Float by animateFloatAsState(
        targetValue = if (showWithAnimation) 1f else 0f,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing)
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Remember the measured width so the buttons can slide out by it
                maxMessageWidth = placeable.width.toDp()
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            .padding(
                start = LumenTheme.dimensions.spacing500,
                top = LumenTheme.dimensions.spacing050,
                end = LumenTheme.dimensions.spacing250
            )
            .graphicsLayer(alpha = alpha)
            .testTag("GuidedButtonList")
    ) {
        // Only the first attachment is read; a null attachments list, content or options draws
        // nothing. Options are emitted before actions, so they appear above them.
        chatMessageDto.chatMessage.attachments?.get(0)?.content?.options?.forEach { option ->
            ShowGuidedButtonOptions(
                option,
                modifier,
                maxMessageWidth,
                uiEvent,
                coroutineScope
            )
        }

        chatMessageDto.chatMessage.attachments?.get(0)?.content?.actions?.forEach { action ->
            ShowGuidedActionButtons(
                action,
                modifier,
                maxMessageWidth,
                uiEvent,
                coroutineScope
            )
        }
    }

    // Runs only on first composition; the check leaves a restored true value untouched.
    LaunchedEffect(Unit) {
        if (!showWithAnimation)
            showWithAnimation = true
    }

    // Restarts on every alpha frame and fires only when the tween lands exactly on 1f. On a
    // restored screen alpha is already 1f, so the event fires immediately.
    LaunchedEffect(alpha) {
        if (alpha == 1f) {
            uiEvent(UpdateDisplayedItemValue(viewItem, chatMessageDto))
        }
    }

}

/**
 * Renders one action as a button; a null displayName shows as an empty label.
 */
@Composable
fun ShowGuidedActionButtons(
    action: Action,
    modifier: Modifier,
    maxMessageWidth: Dp,
    onUiEvent: (ChatMessageEvent) -> Unit,
    coroutineScope: CoroutineScope,
) {
    // Each button keeps its own visibility flag, so tapping one hides only that button.
    var animate by remember { mutableStateOf(true) }

    AnimatedVisibility(
        visible = animate,
        enter = AnimationUtil.slideRightWithFadeTransition(maxMessageWidth)
    ) {
        ButtonSecondary(
            text = action.displayName ?: "",
            modifier = modifier
                .clickable(
                    onClickLabel = stringResource(
                        id = R.string.chat_accessibility_button_double_tap_action,
                        action.displayName ?: ""
                    )
                ) {
                    // The clickable here and onClick below do the same work: hide the button and
                    // send after the delay. The clickable also supplies the accessibility click
                    // label.
                    animate = false
                    coroutineScope.launch {
                        // The scope belongs to the parent view; if the view leaves composition
                        // during these 500 ms, the coroutine is cancelled and no event is sent.
                        delay(500)
                        onUiEvent(
                            SendGuidedActionResponse(
                                action
                            )
                        )
                    }
                }
                .focusable(true)
                .testTag("GuidedButtonActionText"),
            contentDescription = ChatUtils.getContentDescription(action.displayName ?: ""),
            onClick = {
                animate = false
                coroutineScope.launch {
                    delay(500)
                    onUiEvent(
                        SendGuidedActionResponse(
                            action
                        )
                    )
                }
            }
        )
    }
}

/**
 * Renders one option as a button; a null text or id is replaced with an empty string, both in the
 * label and in the reply.
 */
@Composable
fun ShowGuidedButtonOptions(
    option: Option,
    modifier: Modifier,
    maxMessageWidth: Dp,
    onUiEvent: (ChatMessageEvent) -> Unit,
    coroutineScope: CoroutineScope,
) {
    var animate by remember { mutableStateOf(true) }

    AnimatedVisibility(
        visible = animate,
        enter = AnimationUtil.slideRightWithFadeTransition(maxMessageWidth)
    ) {
        ButtonSecondary(
            text = option.text ?: "",
            modifier = modifier
                .clickable(
                    onClickLabel = stringResource(
                        id = R.string.chat_accessibility_button_double_tap_action,
                        option.text ?: ""
                    )
                ) {
                    animate = false
                    coroutineScope.launch {
                        delay(500)
                        // The reply is a chat message that MessageBuilder creates from the
                        // option's id and text, not the Option object itself.
                        onUiEvent(
                            SendGuidedButtonResponse(
                                MessageBuilder.createGuidedButtonChatMessage(
                                    option.id ?: "",
                                    option.text ?: ""
                                )
                            )
                        )
                    }
                }
                .focusable(true)
                .testTag("GuidedButtonText"),
            contentDescription = ChatUtils.getContentDescription(option.text ?: ""),
            onClick = {
                animate = false
                coroutineScope.launch {
                    delay(500)
                    onUiEvent(
                        SendGuidedButtonResponse(
                            MessageBuilder.createGuidedButtonChatMessage(
                                option.id ?: "",
                                option.text ?: ""
                            )
                        )
                    )
                }
            }
        )
    }
}
