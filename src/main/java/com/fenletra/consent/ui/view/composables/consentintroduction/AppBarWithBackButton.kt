package com.fenletra.consent.ui.view.composables.consentintroduction

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import com.fenletra.consent.ui.view.composables.common.ConsentAppBar

/**
 * The introduction's app bar: its back button does what the system back does, as the screen is
 * given no back callback of its own.
 */
@Composable
internal fun AppBarWithBackButton() {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ConsentAppBar(onNavigationClicked = { backDispatcher?.onBackPressed() })
}
