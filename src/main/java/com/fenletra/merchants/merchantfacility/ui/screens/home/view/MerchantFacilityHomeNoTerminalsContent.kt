/*
 * Renders an empty-state message with a resource heading and a drawable illustration, stretched to
 * full width and placed at the top start.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.merchants.merchantfacility.ui.R

@Composable
fun MerchantFacilityHomeNoTerminalsContent() {
    // The test tag sits on the wrapping Column, so tests that look it up match the whole empty
    // state, not only the message.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("NO_TERMINALS_EMPTY_STATE_MESSAGE"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is read through stringResource, so it follows the current configuration's
        // locale.
        EmptyStateMessage(
            heading = stringResource(R.string.no_terminals_heading),
            image = EmptyStateImage.Drawable(R.drawable.terminals_illustration)
        )
    }
}
