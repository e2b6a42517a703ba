/*
 * Lays out an in-progress reply: an icon beside a column with a bold name label and
 * caller-supplied content underneath. CebaResponseView provides this frame for both waiting views.
 * Each waiting view reads a loading string and, if TalkBack is on, announces it through the
 * current view. It then fills the frame with that text, a spacer and an endlessly looping Lottie
 * animation from the raw loading resource. The two waiting views differ only in which string
 * resource they show.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.assistant.ui.UiResources
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The caller's modifier goes on the outer Row before fillMaxWidth is added, and content runs in
 * the inner Column's scope below the name label.
 */
@Composable
internal fun CebaResponseView(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // This is read here because stringResource is composable, and the semantics lambda below is
    // not a composable context.
    val avatarDescription = stringResource(UiResources.string.gen_ai_dispute_chat_avatar_name_desc)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description, so TalkBack skips it; the name label carries the spoken
        // avatar description.
        Image(
            painter = painterResource(UiResources.drawable.ic_conversation),
            contentDescription = null,
            modifier =
                Modifier
                    .size(LumenTheme.dimensions.sizing400)
                    .align(Alignment.CenterVertically),
        )
        Column(
            modifier =
                Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The semantics block sets contentDescription, so TalkBack reads avatarDescription for
            // this label while the visible text stays the name string.
            TextBodyBold(
                text = stringResource(UiResources.string.gen_ai_dispute_chat_avatar_name),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = avatarDescription }
                        .padding(bottom = LumenTheme.dimensions.spacing050),
            )
            // Caller content stacks under the label, using the Column's top arrangement and start
            // alignment.
            content()
        }
    }
}

/**
 * This uses the first-response waiting string and is otherwise the same as WaitingResponseView.
 */
@Composable
fun WaitingFirstResponseView(modifier: Modifier = Modifier) {
    val loadingMessage =
        stringResource(UiResources.string.gen_ai_response_waiting_first_response_info)
    val context = LocalContext.current
    // With TalkBack on, the loading text is announced each time this body composes.
    if (AccessibilityUtils.isTalkBackEnabled(context)) {
        val view = LocalView.current
        view.announceForAccessibility(loadingMessage)
    }
    // The composition stays null until the raw asset is parsed, and LottieAnimation draws nothing
    // until then. The shared "loading" test tag lets UI tests find either waiting view.
    CebaResponseView(
        modifier = modifier,
        content = {
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(UiResources.raw.loading),
            )
            TextBody(
                text = loadingMessage,
                modifier = Modifier.testTag("loading").fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.sizing100))
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
            )
        },
    )
}

/**
 * This uses the general loading string and is otherwise identical to WaitingFirstResponseView.
 */
@Composable
fun WaitingResponseView(modifier: Modifier = Modifier) {
    val loadingMessage =
        stringResource(UiResources.string.gen_ai_response_loading_info)
    val context = LocalContext.current
    if (AccessibilityUtils.isTalkBackEnabled(context)) {
        val view = LocalView.current
        view.announceForAccessibility(loadingMessage)
    }
    CebaResponseView(
        modifier = modifier,
        content = {
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(UiResources.raw.loading),
            )
            TextBody(
                text = loadingMessage,
                modifier = Modifier.testTag("loading").fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.sizing100))
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
            )
        },
    )
}
