/*
 * Renders the full-screen error state as the design library's empty-state message. The heading and
 * description come from this module's string resources, and the illustration is a fixed drawable.
 * The caller's modifier sets placement and size.
 */
package com.fenletra.universalsearch.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.universalsearch.ui.R as AppResources

@Composable
fun ErrorView(modifier: Modifier) {
    EmptyStateMessage(
        heading = stringResource(AppResources.string.full_error_tile_title),
        image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
        modifier = modifier,
        description = stringResource(AppResources.string.full_error_tile_description),
    )
}
