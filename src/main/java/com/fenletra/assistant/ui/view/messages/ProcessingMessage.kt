/*
 * Shows a waiting indicator while a chat response is being produced: a line of text above a
 * looping Lottie animation. The text starts as an initial loading string and, after a two-second
 * delay started once on entering composition, switches to a second string, with animateContentSize
 * smoothing the change in length. When TalkBack is on, the current string is also announced to
 * accessibility services. ProcessingMessage is a stateless Content whose view delegates to
 * ProcessingMessageView.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.assistant.ui.model.ChatContract
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.assistant.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

internal data object ProcessingMessage : Content {

    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        ProcessingMessageView()
    }
}

/**
 * Seconds before the loading text switches; converted to 2000 ms at the delay call.
 */
private const val DURATION_ANIMATION_SEC = 2L

@Composable
fun ProcessingMessageView() {
    // Kept in remember so the switched resource survives recomposition; it returns to the initial
    // string only if the view leaves composition and enters again.
    var messageResId by remember { mutableIntStateOf(R.string.gen_ai_response_loading_info_initial) }
    val isTalkBackEnabled = AccessibilityUtils.isTalkBackEnabled(LocalContext.current)

    // Change loading message after 2 seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition and is cancelled if the view
        // leaves before the delay ends, in which case the initial text is all that was shown.
        delay(TimeUnit.SECONDS.toMillis(DURATION_ANIMATION_SEC))
        messageResId = R.string.gen_ai_response_loading_info
    }

    if (isTalkBackEnabled) {
        val loadingText = stringResource(messageResId)
        // This call sits directly in the composable body, so it runs on every recomposition while
        // TalkBack is on, including the one triggered by the resource switch, which is how the
        // second string gets announced.
        LocalView.current.announceForAccessibility(loadingText)
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = HoneycombTheme.dimensions.spacing2x),
    ) {
        // The raw resource loads asynchronously; composition is null until it is ready, and
        // LottieAnimation draws nothing during that time.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.loading),
        )
        val text = stringResource(messageResId)
        Text14Left(
            value = text,
            modifier =
                Modifier
                    .animateContentSize()
                    .testTag("loading")
                    .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        // IterateForever keeps looping for as long as this view stays in composition.
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Previews
@Composable
fun ProcessingPreview() {
    // Wrapped in the theme so HoneycombTheme colors and dimensions resolve in the preview.
    HoneycombTheme {
        ProcessingMessageView()
    }
}
