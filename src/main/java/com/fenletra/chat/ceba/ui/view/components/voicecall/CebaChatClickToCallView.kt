/*
 * Renders a click-to-call card as a column of action buttons taken from the first attachment of
 * the chat message. The column measures its own width, fades in once, and reports itself as
 * displayed when the fade reaches full opacity. ShowGuidedClickToCallActionButtons routes each
 * action by its display name to a Call now or Cancel button. A tapped button hides itself and,
 * after a 500 ms delay, emits a ChatMessageEvent carrying a request built by MessageBuilder. The
 * measured width flows from the container's layout pass into each button's enter transition.
 */
package com.fenletra.chat.ceba.ui.view.components.voicecall

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem.ClickToCallCard
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.chat.ceba.ui.utils.AnimationUtil
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * These width bounds, 120 to 280 dp, reach every action button through widthIn in extraModifiers.
 */
private val minButtonWidth: Dp
    @Composable get() = 120.dp

private val maxButtonWidth: Dp
    @Composable get() = 280.dp

@Composable
fun CebaChatClickToCallView(
    viewItem: ClickToCallCard,
    uiEvent: (ChatMessageEvent) -> Unit
) {
    // The same requester is attached to every button through extraModifiers.
    val focusRequester = remember { FocusRequester() }
    val visibleState = remember { mutableStateOf(false) }
    LaunchedEffect(visibleState.value) {
        visibleState.value = true
    }

    // Holds the container width in dp and stays 0.dp until the first measure pass writes it.
    // Buttons receive the value read at the latest recomposition.
    val buttonWidth = remember { mutableStateOf(0.dp) }
    val scope = rememberCoroutineScope()
    // The flag is saveable, so after the screen is recreated it is already true.
    // animateFloatAsState then starts at 1f and the card appears without fading.
    val applyAlphaAnimation = rememberSaveable { mutableStateOf(false) }

    // Animates alpha from 0 to 1 over 500 ms using tween's default easing.
    var alphaState = animateFloatAsState(
        targetValue = if (applyAlphaAnimation.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0
        )
    )

    val theme = LumenTheme
    // The whole chain is shared by every button, giving each one focusability, the 120 to 280 dp
    // width bounds and bottom spacing.
    val extraModifiers =
        Modifier.focusable()
            .focusRequester(focusRequester)
            .widthIn(min = minButtonWidth, max = maxButtonWidth)
            .then(
                Modifier.padding(bottom = theme.dimensions.spacing100)
            )


    // Padding is applied on the start, top and end only, with no bottom inset.
    val modifier = Modifier.fillMaxWidth()
        .padding(
            theme.dimensions.spacing500, // Start padding
            theme.dimensions.spacing050, // Top padding
            theme.dimensions.spacing250, // End padding
            0.dp
        )
        // Records the measured width so the buttons' exit animation can slide by it
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // toDp converts pixels using the current density. For example, 840 px at density 3
            // gives 280 dp.
            buttonWidth.value = placeable.width.toDp()
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
        .graphicsLayer(alpha = alphaState.value)
        .testTag("ClickToCallContainer")

    Column(
        modifier = modifier,
    ) {
        // Only the first attachment's actions are used. If attachments, content or actions is
        // null, the column stays empty.
        viewItem.chatMessageDto.chatMessage.attachments?.get(0)?.content?.actions?.forEach { actionItem ->
            ShowGuidedClickToCallActionButtons(
                actionItem,
                viewItem.chatMessageDto.chatMessage.attachments?.get(0),
                extraModifiers,
                buttonWidth.value,
                viewItem.customerName,
                uiEvent,
                scope
            )
        }
    }

    // Runs once on first composition to start the fade. The guard leaves a restored true flag
    // unchanged.
    LaunchedEffect(Unit) {
        if (!applyAlphaAnimation.value) {
            applyAlphaAnimation.value = true
        }
    }

    // The effect restarts on every new alpha frame and reports the card as displayed only once
    // alpha equals exactly 1f, at the end of the fade. A restored saved flag makes this fire on
    // the first composition.
    LaunchedEffect(alphaState.value) {
        if (alphaState.value == 1.0f) {
            uiEvent(
                ChatMessageEvent.UpdateDisplayedItemValue(
                    viewItem, viewItem.chatMessageDto
                )
            )
        }
    }
}

/**
 * Draws one button for a single action, matched by its exact, case-sensitive display name. Any
 * other name renders nothing inside AnimatedVisibility.
 */
@Composable
fun ShowGuidedClickToCallActionButtons(
    action: Action,
    attachment: Attachment?,
    modifier: Modifier,
    buttonWidth: Dp,
    customerName: String,
    onUiEvent: (ChatMessageEvent) -> Unit,
    coroutineScope: CoroutineScope
) {
    // Each call gets its own flag, so tapping one button hides only that button through the
    // onClick lambda.
    val isVisible = remember { mutableStateOf(true) }

    AnimatedVisibility(
        visible = isVisible.value,
        enter = AnimationUtil.slideRightWithFadeTransition(buttonWidth)
    ) {
        if (action.displayName == "Call now") {
            val modifierWithClickToCallBtnTestTag = modifier.testTag("ClickToCallBtn")
            ShowCallNowButton(
                modifier = modifierWithClickToCallBtnTestTag,
                action = action,
                onUiEvent = onUiEvent,
                attachment = attachment,
                customerName = customerName,
                onClick = { isVisible.value = false },
                coroutineScope
            )
        } else if (action.displayName == "Cancel") {
            val modifierWithClickToCallCancelBtnTestTag = modifier.testTag("ClickToCallCancelBtn")
            ShowCallCancelButton(
                modifier = modifierWithClickToCallCancelBtnTestTag,
                action = action,
                onUiEvent = onUiEvent,
                attachment = attachment,
                onClick = { isVisible.value = false },
                coroutineScope
            )
        }
    }
}

/**
 * On tap, this sets ChatUtils.dialerLauncher and hides the button. It then emits
 * OnClickToCallButtonClick with a voice-call request built from the attachment and the customer
 * name.
 */
@Composable
private fun ShowCallNowButton(
    modifier: Modifier,
    action: Action,
    onUiEvent: (ChatMessageEvent) -> Unit,
    attachment: Attachment?,
    customerName: String,
    onClick: () -> Unit,
    scope: CoroutineScope
) {
    val modifierWithTestTag = modifier.testTag("GuidedButtonActionText")

    ButtonPrimary(
        text = action.displayName ?: "",
        modifier = modifierWithTestTag,
        contentDescription = ChatUtils.getContentDescription(
            action.displayName ?: ""
        ),
        onClick = {
            ChatUtils.dialerLauncher = true
            onClick()
            scope.launch {
                // The scope comes from rememberCoroutineScope in the parent. If the card leaves
                // composition during this 500 ms wait, the pending event is cancelled and never
                // sent.
                delay(500L)
                onUiEvent(
                    ChatMessageEvent.OnClickToCallButtonClick(
                        MessageBuilder.createEscalationVoiceCallRequest(
                            attachment, customerName
                        )
                    )
                )
            }
        }
    )
}

/**
 * Works like the Call now button but does not set the dialer flag. It builds its cancel request
 * from the attachment alone and emits OnClickToCallCancelClick.
 */
@Composable
private fun ShowCallCancelButton(
    modifier: Modifier,
    action: Action,
    onUiEvent: (ChatMessageEvent) -> Unit,
    attachment: Attachment?,
    onClick: () -> Unit,
    scope: CoroutineScope
) {
    val modifierWithTestTag = modifier.testTag("GuidedButtonActionText")

    ButtonSecondary(
        text = action.displayName ?: "",
        modifier = modifierWithTestTag,
        contentDescription = ChatUtils.getContentDescription(
            action.displayName ?: ""
        ),
        onClick = {
            onClick()
            scope.launch {
                // The same 500 ms delay and parent-scope cancellation apply as for the Call now
                // button.
                delay(500L)
                onUiEvent(
                    ChatMessageEvent.OnClickToCallCancelClick(
                        MessageBuilder.createEscalationVoiceCallCancelRequest(
                            attachment
                        )
                    )
                )
            }
        }
    )
}
