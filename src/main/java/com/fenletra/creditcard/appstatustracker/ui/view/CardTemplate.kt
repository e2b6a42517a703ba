/*
 * Wraps the caller's content in a box clipped to rounded corners and filled with the theme's
 * container colour.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A card surface (rounded corners, the theme's container colour) holding the given content.
 */
@Composable
internal fun CardTemplate(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first, so its size or padding sits outside the clip. Clipping
    // before background keeps the colour inside the rounded shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(LumenTheme.dimensions.spacing200))
            .background(LumenTheme.colors.surfaceContainerBase),
    ) {
        content()
    }
}
