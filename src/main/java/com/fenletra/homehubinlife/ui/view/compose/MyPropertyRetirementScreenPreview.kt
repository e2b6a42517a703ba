/*
 * Renders MyPropertyRetirementScreen with empty lambdas for both click callbacks, so taps on the
 * details link or error tile do nothing.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable

@ScreenPreview
@Composable
private fun MyPropertyRetirementScreenPreview() {
    val fakeOnClickSeeRetirementDetails: () -> Unit = {}
    val fakeOnClickErrorTileButton: () -> Unit = {}

    MyPropertyRetirementScreen(fakeOnClickSeeRetirementDetails, fakeOnClickErrorTileButton)
}
