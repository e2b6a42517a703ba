/*
 * Error-state composable with no parameters, visible only inside this module.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view

import androidx.compose.runtime.Composable

@Composable
internal fun CorporateCardFacilityMaintenanceErrorScreen() {
    // Emits no content.
}
