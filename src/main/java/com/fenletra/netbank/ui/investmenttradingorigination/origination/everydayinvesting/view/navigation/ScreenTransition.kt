/*
 * Bundles the four NavHost transition lambdas, each run with AnimatedContentTransitionScope of
 * NavBackStackEntry as receiver, so that one value can supply the host's enter, exit, popEnter and
 * popExit parameters together.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal data class ScreenTransition(
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
)
