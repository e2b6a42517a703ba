package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Receives shared nav back stack entry view model instance.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(
  navController: NavController,
): T {
  // Without a parent graph route, fall back to the local view model store owner.
  val route = destination.parent?.route ?: return hiltViewModel()
  // Keyed on this entry, so the parent lookup runs once per destination entry and every screen in
  // the graph receives the same view model instance.
  val parentEntry = remember(this) { navController.getBackStackEntry(route) }
  return hiltViewModel(parentEntry)
}
