/*
 * Builds screen-transition presets, each a DefaultTransitionAnimations holding four lambdas for
 * entering and leaving content on forward and back navigation. The three moving presets share one
 * timing: the incoming fade waits 105 ms and then runs 300 ms, the outgoing fade takes the
 * remaining 195 ms, and the slide or scale runs a full 300 ms with no delay. So the fades overlap
 * for only 90 ms. Only the sliding presets need a Context, to turn 30 density units into pixels.
 */
package com.fenletra.lumen.transitions

import android.content.Context
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import kotlin.math.roundToInt

/**
 * Default transition animation presets.
 */
object TransitionAnimationDefaults {

  /**
   * Public base length; topLevelMaterial3 takes fractions of it, so changing it rescales that
   * preset too.
   */
  const val DefaultTransitionDurationMillis = 300

  // Delay before the incoming content fades in, also shortening the outgoing fade
  private const val FadeThroughEscalateMillis = 105

  /**
   * Going forward, new content enters from distance pixels to the right and old content leaves to
   * the left; going back mirrors both directions.
   */
  fun forwardBackMaterial3(context: Context): DefaultTransitionAnimations {
    // Density is rounded before multiplying, so a density of 2.75 gives 3 × 30 = 90 px and 1.5
    // rounds up to 2, giving 60 px.
    val distance = 30 * context.resources.displayMetrics.density.roundToInt()
    // Each fade is offset from its 300 ms slide by 105 ms, so incoming content slides unseen for
    // its first 105 ms and outgoing content is already gone for its last 105 ms.
    return DefaultTransitionAnimations(
      enterForward = {
        fadeIn(
          tween(
            durationMillis = DefaultTransitionDurationMillis,
            delayMillis = FadeThroughEscalateMillis * 0 + FadeThroughEscalateMillis
          ),
          initialAlpha = 0F
        ) + slideInHorizontally(
          tween(
            durationMillis = DefaultTransitionDurationMillis
          )
        ) { distance }
      },
      exitForward = {
        fadeOut(
          tween(
            durationMillis = DefaultTransitionDurationMillis - FadeThroughEscalateMillis
          ),
          targetAlpha = 0F
        ) + slideOutHorizontally(
          tween(
            durationMillis = DefaultTransitionDurationMillis
          )
        ) { -distance }
      },
      enterBack = {
        fadeIn(
          tween(
            durationMillis = DefaultTransitionDurationMillis,
            delayMillis = FadeThroughEscalateMillis
          ),
          initialAlpha = 0F
        ) + slideInHorizontally(
          tween(
            durationMillis = DefaultTransitionDurationMillis
          )
        ) { -distance }
      },
      exitBack = {
        fadeOut(
          tween(
            durationMillis = DefaultTransitionDurationMillis - FadeThroughEscalateMillis
          ),
          targetAlpha = 0F
        ) + slideOutHorizontally(
          tween(
            durationMillis = DefaultTransitionDurationMillis
          )
        ) { distance }
      },
    )
  }

  /**
   * Vertical form of forwardBackMaterial3: forward brings new content up from distance pixels
   * below while old content moves up; back brings content down from above and pushes old content
   * down.
   */
  fun sharedAxisY(context: Context): DefaultTransitionAnimations {
    val distance = 30 * context.resources.displayMetrics.density.roundToInt()
    return DefaultTransitionAnimations(
      enterForward = {
        fadeIn(
          tween(
            durationMillis = DefaultTransitionDurationMillis,
            delayMillis = FadeThroughEscalateMillis
          ),
          initialAlpha = 0F
        ) + slideInVertically(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          initialOffsetY = { distance }
        )
      },
      exitForward = {
        fadeOut(
          tween(
            durationMillis = DefaultTransitionDurationMillis - FadeThroughEscalateMillis
          ),
          targetAlpha = 0F
        ) + slideOutVertically(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          targetOffsetY = { -distance }
        )
      },
      enterBack = {
        fadeIn(
          tween(
            durationMillis = DefaultTransitionDurationMillis,
            delayMillis = FadeThroughEscalateMillis
          ),
          initialAlpha = 0F
        ) + slideInVertically(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          initialOffsetY = { -distance }
        )
      },
      exitBack = {
        fadeOut(
          tween(
            durationMillis = DefaultTransitionDurationMillis - FadeThroughEscalateMillis
          ),
          targetAlpha = 0F
        ) + slideOutVertically(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          targetOffsetY = { distance }
        )
      },
    )
  }

  /**
   * Forward grows incoming content from 80% while outgoing content grows to 110%; back starts
   * incoming at 110% and shrinks outgoing to 80%. The suppression covers these literal factors.
   */
  @Suppress("MagicNumber")
  fun sharedAxisZ(): DefaultTransitionAnimations {
    return DefaultTransitionAnimations(
      enterForward = {
        fadeIn(
          tween(
            durationMillis = DefaultTransitionDurationMillis,
            delayMillis = FadeThroughEscalateMillis
          ),
          initialAlpha = 0F
        ) + scaleIn(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          initialScale = 0.8f
        )
      },
      exitForward = {
        fadeOut(
          tween(
            durationMillis = DefaultTransitionDurationMillis - FadeThroughEscalateMillis
          ),
          targetAlpha = 0F
        ) + scaleOut(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          targetScale = 1.1f
        )
      },
      enterBack = {
        fadeIn(
          tween(
            durationMillis = DefaultTransitionDurationMillis,
            delayMillis = FadeThroughEscalateMillis
          ),
          initialAlpha = 0F
        ) + scaleIn(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          initialScale = 1.1f
        )
      },
      exitBack = {
        fadeOut(
          tween(
            durationMillis = DefaultTransitionDurationMillis - FadeThroughEscalateMillis
          ),
          targetAlpha = 0F
        ) + scaleOut(
          animationSpec = tween(
            durationMillis = DefaultTransitionDurationMillis
          ),
          targetScale = 0.8f
        )
      },
    )
  }

  /**
   * Forward and back are identical: old content fades out over 75 ms, then new content waits those
   * 75 ms and fades in over 150 ms, so the fades never overlap and the switch ends at 225 ms.
   */
  fun topLevelMaterial3(): DefaultTransitionAnimations {
    // toInt() truncates, so a base of 301 would still give 75 and 150.
    return DefaultTransitionAnimations(
      enterForward = {
        fadeIn(
          animationSpec = tween(
            durationMillis = (DefaultTransitionDurationMillis * 0.5).toInt(),
            delayMillis = (DefaultTransitionDurationMillis * 0.25).toInt(),
            easing = LinearOutSlowInEasing
          )
        )
      },
      exitForward = {
        fadeOut(
          animationSpec = tween(
            durationMillis = (DefaultTransitionDurationMillis * 0.25).toInt(),
            easing = LinearOutSlowInEasing
          )
        )
      },
      enterBack = {
        fadeIn(
          animationSpec = tween(
            durationMillis = (DefaultTransitionDurationMillis * 0.5).toInt(),
            delayMillis = (DefaultTransitionDurationMillis * 0.25).toInt(),
            easing = LinearOutSlowInEasing
          )
        )
      },
      exitBack = {
        fadeOut(
          animationSpec = tween(
            durationMillis = (DefaultTransitionDurationMillis * 0.25).toInt(),
            easing = LinearOutSlowInEasing
          )
        )
      }
    )
  }
}
