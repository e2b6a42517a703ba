/*
 * Draws the chat list's message rows: the bot header, received bubbles that type out their text,
 * sent bubbles with inline bold and a failure state, and a disclaimer gated by a switch. Each
 * received bubble owns a queue of TalkBack announcements and a reading flag.
 * animateReceiveBubbleMessage enqueues the bubble's spoken text and types the text out,
 * readNextMessage announces queued items one at a time, and receiveBubbleContent scrolls the list
 * as the typed text grows. Both bubble kinds send ChatMessageEvent.UpdateDisplayedItemValue and
 * check chatMessageDto.hasDisplayed to skip the typing or the announcement.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Surface
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatBottomBarState
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatListItem
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.chat.ceba.ui.view.components.errorviews.CebaChatNetworkErrorView
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the avatar icon and the sender name on one row, falling back to the bot title string when
 * the message has no name. Both children clear their semantics, so the header adds nothing for
 * TalkBack.
 */
@Composable
fun BotResponseHeaderView(
    chatMessageDto: ChatMessageDto
) {
    FenletraTheme(darkTheme = false) {
        Row(
            modifier = Modifier
                .testTag("BotResponseHeader"),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The button has an empty click handler and the same container and content colour; it
            // only frames the icon at 30 dp and does nothing when tapped.
            IconButton(
                onClick = { },
                modifier = Modifier
                    .size(30.dp)
                    .clearAndSetSemantics {  },
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = LumenTheme.colors.tertiaryDefault,
                    contentColor = LumenTheme.colors.tertiaryDefault
                ),
                content = {
                    BotResponseHeaderIcon(this@Row)()
                }
            )
            Spacer(
                Modifier
                    .width(LumenTheme.dimensions.spacing150)
            )
            TextBodyBold(
                text = chatMessageDto.chatMessage.name
                    ?: stringResource(id = R.string.avatar_toolbar_title_bot),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("BotResponseHeaderText")
                    .clearAndSetSemantics {  }
            )
        }
    }
}


/**
 * Renders one received message bubble, typing it out the first time and queueing its spoken text
 * for TalkBack. The queue, the reading flag and the coroutine scope are remembered here, so each
 * bubble has its own announcement queue. A bubble that leaves composition loses that state, and
 * work launched on its scope is cancelled.
 */
@SuppressLint("NewApi")
@Composable
fun ChatReceiveBubbleView(
    lazyListState: LazyListState,
    mList: List<ChatListItem>,
    viewItem: ChatListItem.ReceiveBubble,
    uiEvent: (ChatMessageEvent) -> Unit
) {
    val context: Context = LocalContext.current
    val receiveBubbleMessage = viewItem.chatMessageDto.chatMessage.text.orEmpty()
    // The formatted label, with the message text filled in, becomes the bubble's content
    // description in receiveBubbleContent.
    val hiddenMessageLabel = String.format(
        context.getString(R.string.chat_accessibility_text_chat_first_message),
        receiveBubbleMessage
    )


    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Starts true and then follows the system accessibility state through the listener registered
    // below.
    val isAccessibilityEnabled = remember { mutableStateOf(true) }

    // Queue-related variables specific to this message
    val messageQueue = remember { mutableStateListOf<String>() }
    val isReadingMessage = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Estimate reading time based on message length, 100ms per character
    val calculateReadingTime: (String) -> Long = remember {
        { message: String -> message.length * 100L }
    }

    // Remembered so the same listener instance that is added is the one removed on dispose.
    val accessibilityListener = remember {
        AccessibilityManager.AccessibilityStateChangeListener { enabled ->
            isAccessibilityEnabled.value = enabled
        }
    }

    // Keyed on Unit, so the listener is registered once per composition of this bubble and
    // unregistered when the bubble leaves.
    DisposableEffect(Unit) {
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityListener)
        onDispose {
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener)
        }
    }


    // The announced text: the formatted label for a bubble that is not first in its group, and the
    // raw text for the first one.
    val finalString = if (!viewItem.chatMessageDto.isFirstMessageInGroup) hiddenMessageLabel else receiveBubbleMessage

    FenletraTheme(darkTheme = false) {
        Row(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing500
                )
                .testTag("ReceiveBubbleNode"),
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = 280.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val receiveMessage =  viewItem.chatMessageDto.chatMessage.text
                if (receiveMessage != null) {
                    // animatedText holds the prefix shown so far; index is the longest length
                    // already scrolled to, and receiveBubbleContent reads and updates it.
                    val animatedText = remember { mutableStateOf("") }
                    val index = remember { mutableStateOf(0) }
                    // Bubbles already displayed, or shown with animation turned off, get the full
                    // text at once and queue no announcement here.
                    if (viewItem.chatMessageDto.hasDisplayed || !ChatUtils.IS_ANIMATION_VISIBLE) {
                        animatedText.value = receiveMessage
                    } else {
                        // Keyed on the text, so a changed message restarts the typing; leaving
                        // composition cancels it before the displayed event is sent.
                        LaunchedEffect(receiveMessage) {
                            // At 20 ms per character, a 50-character message takes about 1000 ms
                            // to type before the 200 ms wait.
                            animateReceiveBubbleMessage(
                                receiveMessage = receiveMessage,
                                speed = 20L,
                                coroutineScope = coroutineScope,
                                uiEvent = uiEvent,
                                bubble = viewItem,
                                hiddenMessage = finalString,
                                messageQueue = messageQueue,
                                animatedText = animatedText,
                                maxReadingTime = 200L,
                                isReadingMessage = isReadingMessage,
                                accessibilityManager = accessibilityManager,
                                context = context,
                                calculateReadingTime = calculateReadingTime
                            )
                        }
                    }

                    // The selectable bubble always gets hiddenMessageLabel as its description,
                    // even when finalString announced the raw text.
                    SelectionContainer {
                        receiveBubbleContent(
                            receiveBubbleMessage = hiddenMessageLabel,
                            bubble = viewItem,
                            coroutineScope = coroutineScope,
                            lazyListState = lazyListState,
                            chatItems = mList,
                            animatedText = animatedText,
                            lastIndex = index
                        )
                    }
                } else {
                    // A message with no text draws no bubble and is reported displayed at once;
                    // this runs during composition, so it repeats on every recomposition of this
                    // branch.
                    uiEvent(
                        ChatMessageEvent.UpdateDisplayedItemValue(
                            viewItem, viewItem.chatMessageDto
                        )
                    )
                }
            }
        }
    }
}

/**
 * Announces the head of messageQueue if nothing is being read, then clears the reading flag after
 * calculateReadingTime and calls itself to drain the rest. A call made while a message is being
 * read does nothing; the queued item is picked up by the chained call, so items are announced
 * first in, first out. The function returns at once, and the wait runs in a coroutine on
 * coroutineScope.
 */
private fun readNextMessage(
    messageQueue: SnapshotStateList<String>,
    accessibilityManager: AccessibilityManager,
    context: Context,
    coroutineScope: CoroutineScope, // Pass the coroutine scope
    isReadingMessage: MutableState<Boolean>,
    calculateReadingTime: (String) -> Long
) {
    if (messageQueue.isNotEmpty() && !isReadingMessage.value) {
        // Removing the item before sending it keeps a message from being announced twice.
        val message = messageQueue.removeAt(0)
        // Set before the coroutine launch, so any call made in between sees the reader as busy.
        isReadingMessage.value = true

        // Clear the current accessibility focus
        val focusEvent = ChatUtils.obtainAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
        // Both events are sent only while accessibility is enabled; with it off, the message is
        // still dequeued and the delay still runs.
        if (accessibilityManager.isEnabled) {
            accessibilityManager.sendAccessibilityEvent(focusEvent)
        }

        // Create and send the TalkBack announcement event
        val event: AccessibilityEvent = ChatUtils.obtainAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        event.isEnabled = true
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.let { accessibilityManager ->
            if (accessibilityManager.isEnabled) {
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }

        // Release the reading state after a delay based on the reading time
        coroutineScope.launch {
            // For example, a 30-character message holds the flag for 3000 ms.
            delay(calculateReadingTime(message))
            isReadingMessage.value = false

            // Process the next message in the queue recursively
            readNextMessage(
                messageQueue, accessibilityManager, context, coroutineScope, isReadingMessage, calculateReadingTime
            )
        }
    }
}

/**
 * Renders one sent message: a right-aligned bubble with **...** spans in bold that fades in over
 * 500 ms once its text is first laid out. A failed send or a server error gives the bubble a
 * critical border, disables the input bar and shows the network error view beneath it.
 */
@SuppressLint("NewApi")
@Composable
fun ChatSendBubbleView(
    uiEvent: (ChatMessageEvent) -> Unit,
    viewItem: ChatListItem.SendBubble,
    bottomBarStateUpdate: ((ChatBottomBarState) -> Unit)
) {
    val surfaceShape = RoundedCornerShape(10.dp)
    val surfaceColor = LumenTheme.colors.surfaceContainerBase
    // The default border uses the surface colour, so it blends in; it is a var so the failure
    // branch below can replace it.
    var surfaceBorder = BorderStroke(LumenTheme.dimensions.strokeWeightThin, surfaceColor)

    // rememberSaveable keeps the faded-in state across recreation, so the fade does not replay.
    val applyAnimation = rememberSaveable { mutableStateOf(false) }
    // Moves from 0f to 1f linearly over 500 ms once applyAnimation flips; both the surface and the
    // text are drawn with it.
    val alpha: State<Float> = animateFloatAsState(
        if (applyAnimation.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        )
    )
    if (viewItem.chatMessageDto.isSendFailed || viewItem.chatMessageDto.isServerErrorResponse) {
        surfaceBorder = BorderStroke(
            width = LumenTheme.dimensions.strokeWeightThin,
            color = LumenTheme.colors.criticalDark
        )
    }


    val context: Context = LocalContext.current
    val receiveBubbleMessage = viewItem.chatMessageDto.chatMessage.text.orEmpty()
    val hiddenMessageLabel = String.format(context.getString(R.string.chat_accessibility_text_sent_message),receiveBubbleMessage)

    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    FenletraTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SendBubbleNode"),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = AbsoluteAlignment.Right
        ) {
            Spacer(
                modifier = Modifier
                    .height(LumenTheme.dimensions.spacing200)
            )

            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        top = HoneycombTheme.dimensions.spacing0_5x,
                        end = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing0_5x
                    )
                    .graphicsLayer(alpha = alpha.value),
                shape = surfaceShape,
                color = LumenTheme.colors.surfaceContainerBase,
                border = surfaceBorder,
            ) {
                viewItem.chatMessageDto.chatMessage.text?.let {
                    // Non-greedy, so in "**a** and **b**" each pair matches on its own instead of
                    // one span running from the first ** to the last.
                    val boldPattern = remember { Pattern.compile("\\*\\*(.*?)\\*\\*") }

                    // Walks the text from start, copying the plain text between matches and the
                    // inner group of each match in bold. For "Pay **now** please", the match at
                    // 4..11 appends "Pay " and then "now" in bold, start becomes 11, the next find
                    // fails and " please" is appended. Empty text skips the loop, and a lone **
                    // with no closing pair stays as literal text.
                    val buildBoldString: AnnotatedString = buildAnnotatedString {
                        var start = 0
                        var m: Matcher? = null
                        m = boldPattern.matcher(it)
                        while (start < it.length) {
                            val mstart = if (m.find(start)) m.start() else -1
                            if (mstart < 0) {
                                append(it.substring(start, it.length))
                                break
                            } else {
                                append(it.substring(start, m.start()))
                                // Repeats the same search from start, so it finds the same match
                                // as the line above.
                                val mend = if (m.find(start)) m.end() else -1
                                if (mend < 0) {
                                    append(it.substring(start, it.length))
                                    break
                                } else {
                                    // Each bold run is also wrapped in a paragraph style with
                                    // animated text motion.
                                    withStyle(
                                        style = ParagraphStyle(
                                            textMotion = TextMotion.Animated,
                                        )
                                    ) {
                                        withStyle(
                                            style = SpanStyle(fontWeight = FontWeight.Bold)
                                        ) {
                                            // Drops the two asterisks on each side of the match.
                                            append(it.substring(m.start() + 2, m.end() - 2))
                                        }
                                    }
                                    // Resuming at the match end keeps the next search from finding
                                    // the same pair again.
                                    start = m.end()
                                }
                            }
                        }
                    }
                    // Placed inside the let, so no announcement is made for a message without
                    // text.
                    ChatAccessibility(
                        bubble = viewItem,
                        receiveBubbleMessage = hiddenMessageLabel,
                        uiEvent = uiEvent,
                        accessibilityManager = accessibilityManager
                    )
                    TextBody(
                        text = buildBoldString,
                        modifier = Modifier
                            .padding(
                                start = HoneycombTheme.dimensions.spacing2x,
                                top = HoneycombTheme.dimensions.sizing6,
                                end = HoneycombTheme.dimensions.spacing2x,
                                bottom = HoneycombTheme.dimensions.spacing2x
                            )
                            .graphicsLayer(
                                alpha = alpha.value
                            ),
                        textAlign = TextAlign.Start,
                        onTextLayout = {
                            if (!applyAnimation.value) {
                                // The first layout flips applyAnimation, which starts the fade-in;
                                // until then the text is drawn at zero alpha.
                                applyAnimation.value = true
                            }
                        }
                    )
                    // Sent during composition while the bubble is still invisible, so it repeats
                    // on each composition before the first text layout.
                    if (!applyAnimation.value) {
                        uiEvent(
                            ChatMessageEvent.UpdateDisplayedItemValue(
                                viewItem,
                                viewItem.chatMessageDto
                            )
                        )
                    }
                    buildBoldString
                }
            }

            Spacer(
                modifier = Modifier
                    .height(LumenTheme.dimensions.spacing200)
            )
            // bottomBarStateUpdate is called during composition, so it runs on every recomposition
            // while the message is in a failed state.
            if (viewItem.chatMessageDto.isSendFailed || viewItem.chatMessageDto.isServerErrorResponse) {
                bottomBarStateUpdate(ChatBottomBarState.ShowInputLayoutDisabled)
                CebaChatNetworkErrorView(
                    chatMessageDto = viewItem.chatMessageDto,
                    handleUiEvent = uiEvent
                )
            }
        }
    }
}


/**
 * Design preview only: an empty bubble outline in the failed style, a critical contextual message
 * with the retry label, and the bot header built from a default ChatMessage.
 */
@Preview(showBackground = true, widthDp = 300, heightDp = 500)
@Composable
fun PreviewContent() {
    val surfaceShape = RoundedCornerShape(10.dp)
    FenletraTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SendBubbleNode"),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = AbsoluteAlignment.Right
        ) {
            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        top = HoneycombTheme.dimensions.sizing2,
                        end = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing0_5x
                    ),
                shape = surfaceShape,
                color = LumenTheme.colors.surfaceContainerBase,
                border = BorderStroke(
                    width = LumenTheme.dimensions.strokeWeightThin,
                    color = LumenTheme.colors.criticalDark
                )
            ) { }
            MessageContextual(
                style = ContextualMessage.Critical,
                modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
                text = stringResource(id = R.string.check_your_internet_connection),
                actionLabel = stringResource(id = R.string.try_again)
            )
            BotResponseHeaderView(ChatMessageDto(ChatMessage()))

        }
    }
}

/**
 * Draws nothing unless the switch's shouldShowCebaDisclaimerBox is set; otherwise a full-width
 * surface hosts the disclaimer content built from the message and the switch.
 */
@Composable
fun ShowDisclaimerInfo(
    chatMessageDto: ChatMessageDto,
    chatSwitch: ChatSwitch,
) {

    val surfaceShape = RoundedCornerShape(10.dp)
    if (chatSwitch.shouldShowCebaDisclaimerBox) {
        FenletraTheme(darkTheme = false) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "DisclaimerInfoNode"),
                shape = surfaceShape,
                color = LumenTheme.colors.surfaceContainerBase,
            ) {
                ShowDisclaimerInfoContent(
                    chatMessageDto = chatMessageDto,
                    chatSwitch = chatSwitch,
                ).Content()
            }
        }
    }
}

/**
 * Types the received message out, one character every [speed] ms, after queueing its accessibility
 * text for TalkBack. Once the whole text shows and [maxReadingTime] has passed, the bubble is
 * reported as displayed.
 */
@Suppress("LongParameterList")
private suspend fun animateReceiveBubbleMessage(
    receiveMessage: String,
    speed: Long,
    coroutineScope: CoroutineScope,
    uiEvent: (ChatMessageEvent) -> Unit,
    bubble: ChatListItem.ReceiveBubble,
    hiddenMessage: String,
    messageQueue: SnapshotStateList<String>,
    animatedText: MutableState<String>,
    maxReadingTime: Long,
    isReadingMessage: MutableState<Boolean>,
    accessibilityManager: AccessibilityManager,
    context: Context,
    calculateReadingTime: (String) -> Long
) {
    // Queueing before typing starts means TalkBack hears the whole text while the visible text is
    // still being typed.
    messageQueue.add(hiddenMessage)
    // Starts reading at once if this bubble's reader is idle; otherwise the chained call picks the
    // text up later.
    readNextMessage(messageQueue, accessibilityManager, context, coroutineScope, isReadingMessage, calculateReadingTime)
    // Runs lengths 1 through n, so each step shows one more character; an empty message goes
    // straight to the wait.
    for (length in 1..receiveMessage.length) {
        animatedText.value = receiveMessage.substring(0, length)
        delay(speed)
    }
    awaitVisibilityUpdateDelay(maxReadingTime)
    // Sent only if the effect is not cancelled first, so a bubble that leaves composition
    // mid-typing never reports itself displayed here.
    uiEvent(ChatMessageEvent.UpdateDisplayedItemValue(bubble, bubble.chatMessageDto))
}

/**
 * The received message's bubble: the text typed so far, read out as [receiveBubbleMessage]. Each
 * time the text grows, the list is scrolled to its last item so the newest line stays in view.
 */
@Composable
private fun receiveBubbleContent(
    receiveBubbleMessage: String,
    bubble: ChatListItem.ReceiveBubble,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    chatItems: List<ChatListItem>,
    animatedText: MutableState<String>,
    lastIndex: MutableState<Int>
) {
    // Semantics are replaced with receiveBubbleMessage, so TalkBack reads the full label rather
    // than the partly typed text.
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .testTag("ReceiveBubbleText")
            .clearAndSetSemantics { contentDescription = receiveBubbleMessage },
        shape = RoundedCornerShape(10.dp),
        color = LumenTheme.colors.surfaceDefault
    ) {
        TextBody(
            text = animatedText.value,
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x)
        )
    }
    // Keyed on the length, so the effect runs again for each typed character.
    LaunchedEffect(bubble.key, animatedText.value.length) {
        // lastIndex only grows, so a recomposition with unchanged text does not scroll again. The
        // caller remembers it starting at 0, so a bubble composed anew with its full text scrolls
        // once more.
        if (animatedText.value.length > lastIndex.value) {
            lastIndex.value = animatedText.value.length
            // Launched in the caller's scope rather than the effect's, so the scroll is not
            // cancelled when the next character restarts the effect.
            coroutineScope.launch { scrollToLastChatItem(lazyListState, chatItems) }
        }
    }
}

/**
 * Announces the sent message's accessibility text once, when its bubble is first shown.
 */
@Composable
private fun ChatAccessibility(
    bubble: ChatListItem.SendBubble,
    receiveBubbleMessage: String,
    uiEvent: (ChatMessageEvent) -> Unit,
    accessibilityManager: AccessibilityManager
) {
    // Keyed on the bubble key, so it runs once per composition of the bubble rather than on every
    // recomposition.
    LaunchedEffect(bubble.key) {
        // Messages already displayed, or accessibility turned off, get no announcement.
        if (!bubble.chatMessageDto.hasDisplayed && accessibilityManager.isEnabled) {
            val event: AccessibilityEvent = ChatUtils.obtainAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(receiveBubbleMessage)
            event.isEnabled = true
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }
}
