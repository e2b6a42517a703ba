package com.fenletra.netbank.ui.homebuyingcompanion.view.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Inline method to get the parent graph route of this [NavBackStackEntry]'s destination and
 * obtain the [ViewModel] scoped to that graph's back stack entry from the [NavController].
 * Falls back to the current view model store owner when the destination has no parent route.
 *
 * @param navController
 * The [NavController] used to obtain the parent graph's [NavBackStackEntry].
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(
    navController: NavController
): T {
    // The parent graph's route is the key used to find the shared back stack entry.
    val navGraphRoute = destination.parent?.route

    // With no parent route there is no graph entry to share, so the view model is scoped to the
    // current owner instead.
    if (navGraphRoute == null) {
        return hiltViewModel()
    }

    // Keyed on this entry so the lookup is not repeated on recomposition; getBackStackEntry throws
    // if the route is not on the back stack.
    val parentEntry = remember(this) {
        navController.getBackStackEntry(navGraphRoute)
    }

    // Scoping to the parent entry lets every destination in that graph get the same view model
    // instance.
    return hiltViewModel(parentEntry)
}
