/*
 * Supplies a new CbaComposableDefault5Transition on each call and ignores the transition scope, so
 * every use gets the same immediate, unclipped size change.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object CbaComposableDefault5: (AnimatedContentTransitionScope<NavBackStackEntry>) -> CbaComposableDefault5Transition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = CbaComposableDefault5Transition()
}
