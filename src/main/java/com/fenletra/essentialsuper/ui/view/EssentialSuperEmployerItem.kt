/*
 * Renders the tell-your-employer form from a FullDetails state and forwards the email-details
 * click tracker.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState

@Composable
internal fun employerItem(
    state: EssentialSuperViewState.Loaded, // must be only having FullDetails to call this function
    trackEmailYourDetailsClicked: (String) -> Unit
) {
    // This is a hard cast, so any other Loaded subtype throws ClassCastException.
    SGFormContainer(
        (state as EssentialSuperViewState.Loaded.FullDetails).details.tellYourEmployerSection,
        trackEmailYourDetailsClicked
    )
}
