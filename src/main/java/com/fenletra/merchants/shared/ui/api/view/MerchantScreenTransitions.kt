/*
 * Builds reusable ScreenTransition presets, each from an enter lambda and an exit lambda. The
 * slide lambdas call slideIntoContainer and slideOutOfContainer on their
 * AnimatedContentTransitionScope receiver, while the fade and no-animation lambdas ignore it.
 * Every call returns a new ScreenTransition.
 */
package com.fenletra.merchants.shared.ui.api.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Shared by the enter and exit of both slide presets, so the incoming and outgoing screens move in
 * step.
 */
private const val SLIDE_HORIZONTALLY_DURATION_MILLIS = 400
private const val FADE_IN_DURATION = 500

object MerchantScreenTransitions {
    /**
     * Both sides slide toward the left: the new screen comes in from the right edge while the old
     * one leaves to the left.
     */
    fun slideHorizontallyAnimation() =
        ScreenTransition(
            enterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS)
                )
            }
        )

    /**
     * Mirror of the forward slide, with both sides moving right, so going back reverses the
     * motion.
     */
    fun slideHorizontallyPopAnimation() =
        ScreenTransition(
            enterTransition = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS)
                )
            }
        )

    /**
     * Only fadeIn gets the 500 ms tween; fadeOut keeps its default spec, so enter and exit need
     * not end together.
     */
    fun fadeTransition() = ScreenTransition(
        enterTransition = { fadeIn(animationSpec = tween(FADE_IN_DURATION)) },
        exitTransition = { fadeOut() },
    )

    fun noAnimation() = ScreenTransition(
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    )
}
