/*
 * Supplies the one horizontal slide animation used for every transition of the origination nav
 * host. Forward navigation slides both the incoming and the outgoing page toward the Start edge.
 * Pops slide toward End, so going back visibly reverses the motion. Each of the four tweens lasts
 * SLIDE_HORIZONTALLY_DURATION_MILLIS, so enter and exit stay in step.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween

internal object OriginationEverydayInvestingTransitions {
    /**
     * Nothing is cached, so each call returns a fresh ScreenTransition whose lambdas all run in
     * the AnimatedContentTransitionScope that the nav host provides.
     */
    internal fun slideHorizontallyAnimation() =
        ScreenTransition(
            enterTransition = {
                slideIntoContainer(
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS),
                    towards = AnimatedContentTransitionScope.SlideDirection.Start,
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS),
                    towards = AnimatedContentTransitionScope.SlideDirection.Start
                )
            },
            popEnterTransition = {
                slideIntoContainer(
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS),
                    towards = AnimatedContentTransitionScope.SlideDirection.End
                )
            },
            popExitTransition = {
                slideOutOfContainer(
                    animationSpec = tween(SLIDE_HORIZONTALLY_DURATION_MILLIS),
                    towards = AnimatedContentTransitionScope.SlideDirection.End
                )
            }
        )
}
