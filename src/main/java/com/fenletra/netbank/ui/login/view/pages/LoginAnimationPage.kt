package com.fenletra.netbank.ui.login.view.pages

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.netbank.ui.login.LoginResources
import com.fenletra.netbank.ui.login.viewmodel.LoginProgress

/**
 * A composable that displays a login animation based on the progress.
 * The animation changes depending on whether it is in the init, loading, or success state.
 * It plays haptic feedback when the success animation finishes.
 *
 * @param modifier The Modifier to be applied to the animation.
 * @param loginProgress The [LoginProgress] state to determine which animation to show.
 * @param onInit A callback to be invoked when the init animation finishes.
 * @param onSuccess A callback to be invoked when the success animation finishes.
 */
@Composable
fun LoginAnimation(
  modifier: Modifier = Modifier,
  loginProgress: LoginProgress,
  onInit: () -> Unit,
  onSuccess: () -> Unit,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
  ) {
    val hapticFeedback = LocalHapticFeedback.current
    val successText = stringResource(LoginResources.string.login_accessibility_success)
    // All three compositions load up front, so switching state awaits an already-started load
    // instead of a fresh one.
    val initComposition = rememberLottieComposition(
      LottieCompositionSpec.RawRes(LoginResources.raw.login_intro),
    )
    val progressComposition = rememberLottieComposition(
      LottieCompositionSpec.RawRes(LoginResources.raw.login_progress),
    )
    val onSuccessComposition = rememberLottieComposition(
      LottieCompositionSpec.RawRes(LoginResources.raw.login_success),
    )
    val animatable = rememberLottieAnimatable()

    // as result of the state change the animatable plays the selected animation.
    LaunchedEffect(loginProgress) {
      val animationSpec: LottieCompositionResult =
        when (loginProgress) {
          LoginProgress.INIT -> initComposition
          LoginProgress.LOADING -> progressComposition
          LoginProgress.SUCCESS -> onSuccessComposition
        }
      // Suspends until the animation completes; LOADING never completes on its own, so its
      // callback branch below is never reached and the effect only ends when loginProgress
      // changes.
      animatable.animate(
        composition = animationSpec.await(),
        iterations = if (loginProgress == LoginProgress.LOADING) {
          LottieConstants.IterateForever
        } else {
          1
        },
        cancellationBehavior = LottieCancellationBehavior.OnIterationFinish,
      )

      // Callbacks run only after a single-iteration animation has fully played; a cancelled effect
      // skips them.
      when (loginProgress) {
        LoginProgress.INIT -> {
          onInit()
        }

        LoginProgress.SUCCESS -> {
          // Haptic feedback fires before onSuccess, while this composable is still in composition.
          hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
          onSuccess()
        }

        else -> Unit
      }
    }

    LottieAnimation(
      composition = animatable.composition,
      progress = { animatable.progress },
      modifier = Modifier.semantics {
        // Only the success state is announced to accessibility services; other states get an empty
        // description.
        contentDescription = when (loginProgress) {
          LoginProgress.SUCCESS -> successText
          else -> ""
        }
      },
    )
  }
}
