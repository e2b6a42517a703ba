/*
 * Supplies a new CbaComposableDefault9Transition on each call and ignores the transition scope, so
 * every use gets the same immediate, unclipped size change.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object CbaComposableDefault9: (AnimatedContentTransitionScope<NavBackStackEntry>) -> CbaComposableDefault9Transition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = CbaComposableDefault9Transition()
}
