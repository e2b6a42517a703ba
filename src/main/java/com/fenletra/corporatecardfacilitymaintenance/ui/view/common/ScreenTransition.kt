/*
 * Bundles enter and exit animations as lambdas whose receiver is an AnimatedContentTransitionScope
 * over NavBackStackEntry, so each can be computed from the navigation entries involved when the
 * screen changes.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.view.common

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

data class ScreenTransition(
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
)
