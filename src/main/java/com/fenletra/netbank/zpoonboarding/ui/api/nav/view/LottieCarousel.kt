/*
 * Shows raw-resource Lottie animations with captions one at a time, crossfading between them, then
 * calls onComplete. A coroutine started once walks the indices, setting a shared index state and
 * waiting five seconds per step while skipRemaining reads true. The first time it reads false the
 * walk stops. The Crossfade reads that index to pick the animation, caption and preloaded
 * composition for LottieModal.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.view

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

/**
 * Milliseconds each step waits; with three animations and the flag staying true, onComplete runs
 * after 15000 ms.
 */
private const val LOTTIE_MULTI_DURATION = 5000L

/**
 * Carousel of Lotties
 *
 * @param animations Lottie animations and captions in Carousel
 * @param skipRemaining Jump to [onComplete] result
 * @param onComplete Callback when completing Carousel
 */
@Composable
fun LottieCarousel(
  animations: List<Pair<Int, String>>,
  skipRemaining: Boolean,
  onComplete: () -> Unit
) {
  val currentAnimationIndex = remember { mutableStateOf(0) }
  // Lets the once-launched effect read the latest skipRemaining on every pass without restarting.
  val shouldSkipRemainingAnimations by rememberUpdatedState(skipRemaining)
  // Compositions share indices with animations, so the list size must stay stable across
  // recompositions.
  val lottieCompositions = animations.map {
    rememberLottieComposition(
      LottieCompositionSpec.RawRes(it.first)
    )
  }

  LaunchedEffect(Unit) {
    for (index in animations.indices) {
      if (shouldSkipRemainingAnimations) {
        currentAnimationIndex.value = index
        delay(LOTTIE_MULTI_DURATION)
      } else break
    }
    // Reached after the last delay or at the first false read of the flag.
    onComplete()
  }

  Crossfade(
    targetState = currentAnimationIndex.value,
    label = ""
  ) { target ->
    LottieModal(
      isVisible = true,
      lottieRes = animations[target].first,
      label = animations[target].second,
      composition = lottieCompositions[target].value
    )
  }
}
