/*
 * Shows a placeholder reply while an answer is pending. `firstResponse` picks one of two loading
 * messages. TalkBack reads that message aloud when it is on. The message is drawn above a looping
 * Lottie animation inside `ConversationResponseView`.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.businesscashflowcoach.ui.conversation.view.messages.applyHorizontalPadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun WaitingResponseView(
    modifier: Modifier = Modifier,
    firstResponse: Boolean = false
) {
    // The same string is both announced and displayed, so spoken and visible text always match.
    val processingMessage = if (firstResponse) {
        stringResource(R.string.cash_flow_coach_conversation_waiting_first_response)
    } else {
        stringResource(R.string.cash_flow_coach_conversation_waiting_response)
    }
    // The announcement runs directly in the composable body. It fires again on every recomposition
    // of this view while TalkBack is enabled, not just the first time.
    if (AccessibilityUtils.isTalkBackEnabled(LocalContext.current)) {
        LocalView.current.announceForAccessibility(processingMessage)
    }

    ConversationResponseView(
        modifier = modifier
    ) {
        // Loading of the raw resource is asynchronous. Until it finishes, `composition` is null
        // and `LottieAnimation` draws nothing, so the text shows first.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                R.raw.loading
            )
        )
        Column(
            modifier = Modifier.applyHorizontalPadding()
        ) {
            TextBody(
                text = processingMessage,
                modifier = Modifier
                    .testTag("loading")
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.sizing100))
            // `IterateForever` keeps the animation looping until this view leaves composition.
            LottieAnimation(composition = composition, iterations = LottieConstants.IterateForever)
        }
    }
}
