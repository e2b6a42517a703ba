/*
 * Pairs the enter and exit animation builders for a navigation destination; each runs in the back
 * stack transition scope and may return null.
 */
package com.fenletra.merchants.shared.ui.api.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

data class ScreenTransition(
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
)
