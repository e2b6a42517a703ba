/*
 * Shows a bot reply that is still being written: a bot header followed by a looping Lottie
 * animation, all inside the app theme. The header is built from a message that carries only the
 * bot display name. Shortly after the view enters composition, it moves focus to the animation row
 * so accessibility services read out the typing description. The caller owns the FocusRequester
 * and passes it in, and that same requester is attached to the row.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R

import kotlinx.coroutines.delay

/**
 * This is CEBA typing dots view, displayed when
 * waiting for chat API response.
 */
@Composable
fun CebaTypingDotsView(focusRequester: FocusRequester) {
    // Keyed on Unit, so the effect runs once each time the view enters composition. The 100 ms
    // delay lets the first frame attach focusRequester to the Row below before focus is requested.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }

    val typingContentDescription = stringResource(id = R.string.chat_accessibility_text_typing_dots)
    val density = LocalDensity.current.density

    FenletraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This message has no body, only the bot display name, so the header shows who is
            // typing. It is rebuilt on each recomposition.
            val placeHolderDto =
                ChatMessageDto(
                    chatMessage =
                        ChatMessage(
                            displayName = stringResource(id = R.string.avatar_toolbar_title_bot),
                        ),
                )

            BotResponseHeaderView(
                chatMessageDto = placeHolderDto,
            )

            Spacer(Modifier.height(LumenTheme.dimensions.spacing050))

            // mergeDescendants is false and the row sets its own contentDescription, so the row is
            // announced with the typing text. focusable() lets the requestFocus call above land on
            // this row.
            Row(
                modifier =
                    Modifier
                        .padding(start = 44.dp)
                        .testTag("BotResponseInProgressDancingDots")
                        .semantics(mergeDescendants = false) {
                            contentDescription = typingContentDescription
                        }
                        .focusRequester(focusRequester)
                        .focusable(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The composition is null until the raw resource loads, and LottieAnimation draws
                // nothing until then.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))

                LottieAnimation(
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                    modifier = Modifier.size(24.dp),
                )
            }

            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        }
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun CebaTypingDotsViewPreview() {
    FenletraTheme {
        // A new FocusRequester is made here because a preview has no caller to supply one.
        CebaTypingDotsView(focusRequester = FocusRequester())
    }
}
