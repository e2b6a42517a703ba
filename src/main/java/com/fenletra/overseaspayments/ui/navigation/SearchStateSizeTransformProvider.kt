/*
 * Maps a navigation transition scope to a size transform, matching the function type a
 * size-transform lambda needs.
 */
package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

object SearchStateSizeTransformProvider : (AnimatedContentTransitionScope<NavBackStackEntry>) -> SearchStateSizeTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): SearchStateSizeTransform {
        // The scope is ignored; a new transform is created on each call.
        return SearchStateSizeTransform()
    }
}
