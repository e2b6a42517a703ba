/*
 * Navigates once on first composition: a non-null status goes to eligibility, a null status goes
 * to error.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun CloseAccountLandingScreen(
    status: String?,
    onNavigateToEligibility: () -> Unit,
    onNavigateToError: () -> Unit,
) {

    status?.let {
        // The Unit key means recomposition never relaunches this navigation.
        LaunchedEffect(Unit) {
            onNavigateToEligibility()
        }
    } ?: LaunchedEffect(Unit) {
        onNavigateToError()
    }
}
