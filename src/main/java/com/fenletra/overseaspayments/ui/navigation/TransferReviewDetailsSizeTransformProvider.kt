/*
 * Turns a navigation transition scope into a size transform, fitting the function type expected
 * for size-transform lambdas.
 */
package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object TransferReviewDetailsSizeTransformProvider : (AnimatedContentTransitionScope<NavBackStackEntry>) -> TransferReviewDetailsSizeTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): TransferReviewDetailsSizeTransform {
        // The scope goes unused; each call returns a new, separate transform instance rather than
        // a shared one.
        return TransferReviewDetailsSizeTransform()
    }
}
