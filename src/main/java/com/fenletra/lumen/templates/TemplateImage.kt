/*
 * Sealed set of image sources a template can show: a Lottie animation, a Coil-loaded model, or a
 * shimmering placeholder.
 */
package com.fenletra.lumen.templates

import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieCompositionSpec

sealed interface TemplateImage {
    /**
     * Playback is read through a lambda, and by default it plays.
     */
    data class Lottie(
        val spec: LottieCompositionSpec,
        val isAnimationPlaying: () -> Boolean = { true },
    ) : TemplateImage

    data class CoilImage(
        val model: Any,
        val contentScale: ContentScale = ContentScale.Fit,
    ) : TemplateImage

    data object Shimmering : TemplateImage
}
