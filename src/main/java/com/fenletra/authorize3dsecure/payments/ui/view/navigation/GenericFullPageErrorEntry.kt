/*
 * Draws the full-page error destination. It decodes the error type carried in this entry's route
 * and hands it to the shared error screen.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.fenletra.authorize3dsecure.payments.ui.view.composable.GenericFullPageErrorScreen

@Composable
fun GenericFullPageErrorEntry(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Decode the error route arguments from the back stack entry
    val payload = entry.toRoute<Authorize3DSecurePaymentsNav.Authorize3DSecurePaymentsError>()
    // Only the error type comes from the route; both callbacks given here do nothing.
    GenericFullPageErrorScreen(
        errorType = payload.errorType,
        onButtonClick = {},
        navigateUp = {}
    )
}
