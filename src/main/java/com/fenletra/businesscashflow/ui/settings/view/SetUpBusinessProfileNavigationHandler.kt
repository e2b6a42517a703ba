package com.fenletra.businesscashflow.ui.settings.view

/**
 * A null result means no update result is held; the reset callback lets the caller clear it once
 * handled.
 */
data class SetUpBusinessProfileNavigationHandler(
    val businessProfileUpdateResult: Boolean?,
    val resetBusinessProfileUpdateResult: () -> Unit,
    val navigateToBusinessProfile: () -> Unit
)
