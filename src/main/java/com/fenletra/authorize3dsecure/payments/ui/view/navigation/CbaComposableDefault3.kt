/*
 * Supplies a new CbaComposableDefault3Transition on each call and ignores the transition scope, so
 * every use gets the same immediate, unclipped size change.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object CbaComposableDefault3: (AnimatedContentTransitionScope<NavBackStackEntry>) -> CbaComposableDefault3Transition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = CbaComposableDefault3Transition()
}
