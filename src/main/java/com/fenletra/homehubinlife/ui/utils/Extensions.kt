package com.fenletra.homehubinlife.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Returns the last LAST_DIGITS characters, for example "12345678" becomes "5678". Shorter input is
 * returned whole, and an empty string gives an empty string.
 */
fun String.lastDigits(): String {
    return this.takeLast(Constants.LAST_DIGITS)
}

/**
 * Returns [T] instance scoped to the parent navigation graph of this Back Stack Entry,
 * or to the current ViewModelStoreOwner when there is no parent route.
 *
 * @param navController the Navigation Controller in current UI.
 */
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(navController: NavController): T {
    // A destination with no parent route falls back to the caller's own ViewModelStoreOwner.
    val navGraphRoute = destination.parent?.route ?: return viewModel()
    // Keyed on this entry, so the parent lookup runs once per entry and not on every
    // recomposition. getBackStackEntry throws if the parent route is not on the back stack.
    val parentEntry = remember(this) {
        navController.getBackStackEntry(navGraphRoute)
    }
    // Scoping to the parent entry gives every screen in that graph the same instance.
    return viewModel(parentEntry)
}

/**
 * Inserts a space after each digit of the account number string.
 */
fun String.splitAccountNumber(): String {
    // Matches each single digit. Non-digit characters are left untouched.
    val regex = "(\\d)".toRegex()
    // A space follows every digit, including the last one, so "1234" becomes "1 2 3 4 " with a
    // trailing space.
    return regex.replace(
        this, "$1 "
    )
}
