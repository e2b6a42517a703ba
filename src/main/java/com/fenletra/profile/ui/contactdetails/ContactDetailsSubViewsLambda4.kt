/*
 * Builds an address-search error state with fixed English heading and subheading texts.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * PaddingValues() adds zero padding on every side, and ContactDetailsSubViewsLambda3 fills the
 * action slot.
 */
internal val ContactDetailsSubViewsLambda4: @Composable () -> Unit = {
    ErrorStateUI(
        PaddingValues(),
        heading = "Unable to search for address right now",
        subheading = "Try again later or enter address manually below",
        action = ContactDetailsSubViewsLambda3,
    )
}
