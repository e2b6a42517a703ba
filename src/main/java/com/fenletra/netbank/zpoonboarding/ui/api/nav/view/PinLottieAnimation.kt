/*
 * Shows a full-screen modal that fades in and out around a looping Lottie animation with a text
 * label beneath it. LottieModal animates an alpha value from the visibility flag and draws an
 * opaque themed surface only while that fade is perceptible, then hands the content to
 * PinLottieAnimation. PinLottieAnimation plays either a supplied composition or one loaded from a
 * raw resource. In inspection mode the fade is skipped, so a visible modal shows at full opacity.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.view

import androidx.annotation.RawRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun LottieModal(
    isVisible: Boolean,
    @RawRes lottieRes: Int,
    label: String = stringResource(R.string.default_full_screen_spinner_message),
    composition: LottieComposition? = null
) {
    // Starts at 0, so a modal first composed as visible still fades in from transparent; remember
    // keeps the value across recompositions.
    val alphaAnimation = remember { Animatable(0f) }

    // Keyed on isVisible, so each change restarts the animation toward 1 or 0 and cancels any fade
    // already running.
    LaunchedEffect(key1 = isVisible) {
        alphaAnimation.animateTo(
            if (isVisible) 1f else 0f,
            tween()
        )
    }

    // Forces the surface colour fully opaque, so only the alpha modifier below controls
    // transparency.
    val background = LumenTheme.colors.surfaceDefault.copy(alpha = 1f)
    val labelColor = LumenTheme.colors.onSurfaceDefault

    // If there is a small non-zero amount of visibility, draw spinner with transparency
    if (alphaAnimation.value > 0.01f || (LocalInspectionMode.current && isVisible)) {
        // Once a fade-out passes 0.01, the whole Box leaves composition instead of staying as an
        // invisible layer.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (LocalInspectionMode.current) 1f else alphaAnimation.value)
                .background(background),
            contentAlignment = Alignment.Center
        ) {
            // Gives descendants that read LocalContentColor the theme's on-surface colour.
            CompositionLocalProvider(LocalContentColor provides labelColor) {
                PinLottieAnimation(
                    isVisible = isVisible,
                    lottieRes = lottieRes,
                    label = label,
                    composition = composition
                )
            }
        }
    }
}

@Composable
fun PinLottieAnimation(
    isVisible: Boolean,
    @RawRes lottieRes: Int,
    label: String = stringResource(R.string.default_full_screen_spinner_message),
    composition: LottieComposition? = null
) {
    // Renders nothing when hidden, so during LottieModal's fade-out only the background fades
    // while the animation and label vanish at once.
    if (isVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing600,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            (composition?.let { return@let composition } ?: run {
                // Loads from lottieRes only when no composition was passed; its value stays null
                // until loading finishes, so the label can appear before the animation.
                rememberLottieComposition(spec = LottieCompositionSpec.RawRes(lottieRes))
            }.value)?.let {
                // Int.MAX_VALUE iterations keep the animation looping for as long as it stays
                // composed.
                LottieAnimation(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    composition = it,
                    iterations = Int.MAX_VALUE
                )
            }

            TextHeadingSecondary(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = label
            )
        }
    }
}
