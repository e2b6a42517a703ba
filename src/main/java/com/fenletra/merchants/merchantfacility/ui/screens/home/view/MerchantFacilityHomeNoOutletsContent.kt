/*
 * Shows a full-width empty-state message with a heading and an outlets illustration for the
 * no-outlets case. It takes no parameters and, unlike the error screen, offers no button or
 * callbacks.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.merchants.merchantfacility.ui.R

@Composable
@Suppress("MagicNumber")
internal fun MerchantFacilityHomeNoOutletsContent() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        EmptyStateMessage(
            heading = stringResource(id = R.string.no_outlets_heading),
            image = EmptyStateImage.Drawable(R.drawable.outlets_illustration),
            modifier = Modifier.testTag("NO_OUTLETS_EMPTY_STATE_MESSAGE")
        )
    }
}
