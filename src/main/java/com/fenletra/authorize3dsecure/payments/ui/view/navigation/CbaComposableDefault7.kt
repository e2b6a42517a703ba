/*
 * Supplies a new CbaComposableDefault7Transition on each call and ignores the transition scope, so
 * every use gets the same immediate, unclipped size change.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object CbaComposableDefault7: (AnimatedContentTransitionScope<NavBackStackEntry>) -> CbaComposableDefault7Transition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = CbaComposableDefault7Transition()
}
