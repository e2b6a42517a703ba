/*
 * Supplies a new CbaComposableDefault1Transition on each call and ignores the transition scope, so
 * every use gets the same immediate, unclipped size change.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object CbaComposableDefault1: (AnimatedContentTransitionScope<NavBackStackEntry>) -> CbaComposableDefault1Transition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = CbaComposableDefault1Transition()
}
