/*
 * Builds parts of the chat screen inside HoneycombTheme: a header with a disclaimer and, when the
 * UI uplift switch is off, an automated-agent avatar and the sender's description. It also builds
 * a retry card for a partial response and the disclaimer box itself. LoadCebaHeaderUI calls
 * ShowDisclaimerInfo first, so the disclaimer sits above the avatar. ChatSwitch flags decide which
 * pieces appear and how much spacing they get. RetryPartialResponse reads retry state held by
 * ChatManager and passes user actions back to the caller through its two callbacks.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.ceba.R

@Composable
fun LoadCebaHeaderUI(
    chatMessageDto: ChatMessageDto,
    chatSwitch: ChatSwitch
) {
    // The sender may be null; the description text is then skipped, but the avatar and spacer
    // still appear.
    val from: ConversationEndpoint? = chatMessageDto.chatMessage.from
    HoneycombTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The disclaimer is drawn whatever the uplift flag says, because
                // ShowDisclaimerInfo checks its own switch.
                ShowDisclaimerInfo(chatSwitch, chatMessageDto)
                // With the uplift enabled, this column holds only the disclaimer: no avatar,
                // welcome text or spacer.
                if (!chatSwitch.isCebaUIUpliftEnabled) {
                    Image(
                        painter = painterResource(R.drawable.ic_chat_avatar_automated_agent_black),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .wrapContentWidth()
                            .testTag("avatar")
                    )
                    // The third argument is the description run through setContentDescription, so
                    // the visible text stays as received while that argument gets the rewritten
                    // bank name.
                    from?.description?.let { description ->
                        Text24Center(
                            description,
                            Modifier.testTag("welcome"),
                            setContentDescription(description)
                        )
                    }
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                }
            }
        }
    }
}

@Composable
fun RetryPartialResponse(
    chatManager: ChatManager,
    onRetryClicked: () -> Unit = {},
    onShowDialogOnRetryExceed: () -> Unit = {}
) {
    HoneycombTheme {
        Column(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing0_5x,
                bottom = HoneycombTheme.dimensions.spacing1x
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Merging descendant semantics and making the surface focusable lets accessibility
            // services treat the icon and message as one focus stop.
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .absolutePadding(
                        left = HoneycombTheme.dimensions.spacing2x,
                        right = HoneycombTheme.dimensions.spacing2x
                    )
                    .semantics(mergeDescendants = true) {}
                    .focusable(),
                shape = RoundedCornerShape(0.dp),
                color = HoneycombTheme.colors.background
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon switches to its dark variant when the system is in dark theme, and
                    // its null content description keeps it out of accessibility output.
                    Image(
                        painter = painterResource(
                            id = if (isSystemInDarkTheme()) {
                                R.drawable.info_alert_icon_dark
                            } else {
                                R.drawable.info_alert_icon
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .wrapContentWidth()
                    )
                    // The message is picked by retryCardCount minus one, so a count of 2 shows the
                    // entry at index 1. If that entry is null, the first message is shown instead,
                    // and if both are null the row shows only the icon.
                    chatManager.retryMessageArray[chatManager.retryCardCount.minus(1)]?.let { retryMessage ->
                        Text14SecondaryLeft(
                            modifier = Modifier
                                .testTag("Retry Info")
                                .padding(start = 10.dp),
                            value = retryMessage
                        )
                    } ?: kotlin.run {
                        // Falls back to the first retry message
                        chatManager.retryMessageArray[0]?.let { retryMessage ->
                            Text14SecondaryLeft(
                                modifier = Modifier
                                    .testTag("Retry Info")
                                    .padding(start = 10.dp),
                                value = retryMessage
                            )
                        }
                    }
                }
            }
            // Puts vertical space between the message card and the Try again button below it.
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            // The button is hidden once the count equals the limit; with a limit of 3, counts 1
            // and 2 show it and count 3 does not.
            if (chatManager.retryCardCount != chatManager.retryLimitCount) {
                ButtonActionSmallDefaultCenter(
                    text = stringResource(R.string.try_again),
                    modifier = Modifier
                        .testTag("Try again")
                        .focusable(),
                    onClickAction = onRetryClicked
                )
            }
            // Invoked on every composition of this card, whatever the count, so deciding whether a
            // dialog is actually due is left to the caller.
            onShowDialogOnRetryExceed()
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        }
    }
}

@Composable
fun ShowDisclaimerInfo(chatSwitch: ChatSwitch, chatMessageDto: ChatMessageDto) {
    // When the switch is off nothing is emitted at all, not even the background box.
    if (chatSwitch.shouldShowCebaDisclaimerBox) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = HoneycombTheme.colors.backgroundSecondary),
            contentAlignment = Alignment.TopStart
        ) {
            // If the message has no disclaimer, the box still draws with its secondary background
            // but holds no content.
            chatMessageDto.chatMessage.conversationDisclaimer?.let { disclaimer ->
                Column(
                    modifier = Modifier
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            top = if (chatSwitch.isCebaUIUpliftEnabled) {
                                // With the uplift on, top padding is 1x and bottom padding 4x,
                                // leaving more room under the disclaimer than the 0.5x used on
                                // both sides otherwise.
                                HoneycombTheme.dimensions.spacing1x
                            } else {
                                HoneycombTheme.dimensions.spacing0_5x
                            },
                            end = HoneycombTheme.dimensions.spacing3x,
                            bottom = if (chatSwitch.isCebaUIUpliftEnabled) {
                                HoneycombTheme.dimensions.spacing4x
                            } else {
                                HoneycombTheme.dimensions.spacing0_5x
                            }
                        ),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    // The disclaimer is treated as HTML markup and rendered, not shown as plain
                    // text.
                    HtmlContentView(
                        htmlString = disclaimer
                    )
                }
            }
        }
    }
}

/**
 * Matching ignores case, so "Welcome to EXAMPLEBANK" becomes "Welcome to Example Bank", and every
 * occurrence in the text is replaced.
 */
@Composable
private fun setContentDescription(text: String): String =
    text.replace("examplebank", "Example Bank", true)
