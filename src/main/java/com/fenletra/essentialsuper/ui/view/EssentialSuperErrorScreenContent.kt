/*
 * Renders an error state made of a power-plug illustration, a heading and a try-again message; the
 * strings come from this module's resources.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.essentialsuper.ui.R
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage

/**
 * The illustration comes from the lumen library's resources, not this module's; the incoming
 * PaddingValues is applied as padding, so the message is inset by whatever the caller passes.
 */
internal val essentialSuperErrorScreenContent: @Composable (PaddingValues) -> Unit = {
    EmptyStateMessage(
        image = EmptyStateImage.Drawable(resourceId = com.fenletra.lumen.R.drawable.illustration_power_plug288),
        heading = stringResource(id = R.string.err_desc),
        description = stringResource(id = R.string.try_again_later),
        modifier = Modifier.padding(it)
    )
}
