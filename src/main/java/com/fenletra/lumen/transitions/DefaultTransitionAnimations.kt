package com.fenletra.lumen.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * A set of navigation transitions: forward navigation enters and exits with [enterForward] and
 * [exitForward], going back with [enterBack] and [exitBack]. The NavHost slots read them as
 * enter, exit, pop enter and pop exit transitions.
 */
class DefaultTransitionAnimations(
    val enterForward: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val exitForward: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    val enterBack: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val exitBack: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
) {
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
        get() = enterForward
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        get() = exitForward
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
        get() = enterBack
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        get() = exitBack
}
