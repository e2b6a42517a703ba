/*
 * Renders the error state of the offers history as a Lumen EmptyStateMessage with a power-plug
 * illustration, filled from the title and description of OffersHistoryErrorStateContent. Unlike
 * the empty-state view, it has no legacy branch. The Box takes the caller's modifier, its own test
 * tag and spacing200 padding.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.R
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryErrorStateContent

@Composable
internal fun OffersHistoryErrorStateView(
    modifier: Modifier,
    content: OffersHistoryErrorStateContent
) {
    Box(
        modifier = modifier
            .testTag("OffersHistoryLumenErrorState")
            .padding(LumenTheme.dimensions.spacing200)
    ) {
        // The illustration comes from the Lumen library's R rather than the feature module's
        // resources.
        EmptyStateMessage(
            heading = content.title,
            image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
            modifier = Modifier,
            description = content.description,
        )
    }
}
