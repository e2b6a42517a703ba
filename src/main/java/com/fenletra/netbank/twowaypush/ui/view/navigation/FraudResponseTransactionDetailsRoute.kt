/*
 * Navigation destination that renders TransactionDetailsScreen with its Hilt view model.
 */
package com.fenletra.netbank.twowaypush.ui.view.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.fenletra.netbank.twowaypush.ui.view.composable.TransactionDetailsScreen
import com.fenletra.netbank.twowaypush.ui.viewmodel.TransactionDetailsViewModel

@Composable
fun AnimatedContentScope.FraudResponseTransactionDetailsRoute(backStackEntry: NavBackStackEntry) {
    // hiltViewModel scopes the view model to the current back stack entry, so it outlives
    // recomposition while the destination stays on the stack.
    TransactionDetailsScreen(hiltViewModel<TransactionDetailsViewModel>())
}
