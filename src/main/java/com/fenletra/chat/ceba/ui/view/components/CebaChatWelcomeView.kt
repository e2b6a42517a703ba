/*
 * Builds the chat welcome header in Compose. CebaChatWelcomeView applies the theme and shows the
 * disclaimer. It then shows either the customer name with an optional tier lozenge, or just a
 * smaller gap, and finally hands off to HeaderAndWelcomeMessageView. The DTO's from.description
 * string does double duty: it is the customer name in the tier layout and the welcome text
 * otherwise. The uplift flag and the tier flag together decide which pieces appear, so changing
 * one branch usually means checking the matching branch in the other function.
 */
package com.fenletra.chat.ceba.ui.view.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.headingSecondaryBoldStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.yello.business.YelloOnHomeContent
import com.fenletra.yello.commonui.YelloTierLozenge
import com.fenletra.yello.commonui.toYelloTierType

@SuppressLint("StringFormatInvalid")
@Composable
internal fun CebaChatWelcomeView(
    chatMessageDto: ChatMessageDto,
    chatSwitch: ChatSwitch,
    yelloTierContent: YelloOnHomeContent?,
    isYelloTierEnabled: Boolean,
) {
    FenletraTheme {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("WelcomeMessageNode")
            ) {
                ShowDisclaimerInfo(chatMessageDto, chatSwitch)

                // With the tier flag on, the name and lozenge sit between two larger spacers. With
                // it off, only a smaller spacer separates the disclaimer from the header.
                when (isYelloTierEnabled) {
                    true -> {
                        Spacer(Modifier.height(LumenTheme.dimensions.spacing500))
                        ShowNameAndYelloTierContent(chatMessageDto, yelloTierContent)
                        Spacer(Modifier.height(LumenTheme.dimensions.spacing500))
                    }
                    else -> {
                        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                    }
                }

                // The unnamed third argument binds by position to isYelloTierEnabled, so it must
                // stay after the two named ones in this order.
                HeaderAndWelcomeMessageView(
                    chatMessageDto = chatMessageDto,
                    isCebaUIUpliftEnabled = chatSwitch.isCebaUIUpliftEnabled,
                    isYelloTierEnabled,
                )
            }
        }
    }
}

/**
 * Shows the name centred across the full width and marks it as an accessibility heading so screen
 * readers can navigate to it. The colour falls back to the theme's onSurfaceDefault.
 */
@Composable
fun CustomerName(
    name: String,
    color: Color = LumenTheme.colors.onSurfaceDefault
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .testTag("WelcomeName")
                .fillMaxWidth()
                .semantics { heading() },
            text = name,
            style = headingSecondaryBoldStyle,
            color = color,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws nothing at all when the uplift flag is on. Otherwise it shows the bot header, and shows
 * the welcome text only when the tier layout is off, because that layout already shows the same
 * description as the customer name. Example: uplift false and tier true gives the header alone.
 * Uplift false and tier false gives the header plus the welcome text.
 */
@Composable
fun HeaderAndWelcomeMessageView(
    chatMessageDto: ChatMessageDto,
    isCebaUIUpliftEnabled: Boolean,
    isYelloTierEnabled: Boolean,
) {
    if (!isCebaUIUpliftEnabled) {
        BotResponseHeaderView(chatMessageDto = chatMessageDto)
        if (isYelloTierEnabled.not()) {
            ShowWelcomeMessage(chatMessageDto)
        }
    }
}

/**
 * Both flags are false here, so the preview renders the header followed by "Welcome to the chat"
 * as the welcome message.
 */
@Preview
@Composable
fun PreviewCebaChatWelcomeView() {
    HeaderAndWelcomeMessageView(
        chatMessageDto = ChatMessageDto(
            chatMessage = ChatMessage(
                from = ConversationEndpoint(
                    conversationEndpointType = ConversationEndpointType.AUTOMATED_AGENT,
                    description = "Welcome to the chat",
                )
            )
        ),
        isCebaUIUpliftEnabled = false,
        false
    )
}

@SuppressLint("StringFormatInvalid")
@Composable
fun ShowNameAndYelloTierContent(
    chatMessageDto: ChatMessageDto,
    yelloTierContent: YelloOnHomeContent?,
) {
    // The name is shown only when the description is non-null and non-empty, so a missing name
    // leaves just the lozenge, or nothing.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // region Customer Name
        chatMessageDto.chatMessage.from?.description?.takeIf { it.isNotEmpty() }?.let { name ->
            CustomerName(name)
        }
        // endregion

        if (yelloTierContent != null) {
            // Visible adds a small spacer and the lozenge. Hidden adds nothing, and a null content
            // skips this block entirely, so both cases render the same way.
            when (yelloTierContent) {
                is YelloOnHomeContent.Visible -> {
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing125))
                    val contentDesc = stringResource(
                        id = R.string.you_are,
                        yelloTierContent.content.benefitSetName
                    )
                    // clearAndSetSemantics drops the lozenge's own accessibility nodes and exposes
                    // one description built from R.string.you_are and the benefit set name. A
                    // screen reader therefore announces a single phrase instead of the lozenge's
                    // inner parts.
                    Box(
                        modifier = Modifier
                            .testTag("YelloTierLozenge")
                            .clearAndSetSemantics {
                                contentDescription = contentDesc
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        YelloTierLozenge(
                            labelText = yelloTierContent.content.benefitSetName,
                            type = yelloTierContent.content.yelloTier.toYelloTierType(),
                            onTierClick = {}
                        )
                    }
                }
                YelloOnHomeContent.Hidden -> { }
            }
        }
    }
}

@Composable
private fun ShowWelcomeMessage(chatMessageDto: ChatMessageDto) {
    val welcomeMessage: String? = chatMessageDto.chatMessage.from?.description
    // Comparing with true treats null and empty as "skip". A whitespace-only description is not
    // empty, so it is still rendered.
    if (welcomeMessage?.isNotEmpty() == true) {
        Spacer(Modifier.height(LumenTheme.dimensions.spacing050))
        // The text is inset from the start edge by sizing550, so it sits indented under the header
        // rather than flush with it.
        TextBody(
            text = welcomeMessage,
            modifier = Modifier
                .testTag("WelcomeMessage")
                .padding(start = LumenTheme.dimensions.sizing550)
        )
    }
}
