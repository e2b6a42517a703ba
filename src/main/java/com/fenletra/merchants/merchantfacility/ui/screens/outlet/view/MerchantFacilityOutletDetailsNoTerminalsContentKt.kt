/*
 * Renders the empty state for an outlet with no terminals: a heading and an illustration from
 * resources, centred in a full-width column.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.view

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
fun MerchantFacilityOutletDetailsNoTerminalsContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The test tag lets UI tests find this message, so renaming it breaks any test that looks
        // it up by this string.
        EmptyStateMessage(
            stringResource(
                id = R.string.no_terminals_outlet_details_heading
            ),
            image = EmptyStateImage.Drawable(R.drawable.terminals_illustration),
            modifier = Modifier.testTag("NO_TERMINALS_STATE_MESSAGE")
        )
    }
}
