/*
 * Shows an account's leading image. When a card-art string is given, Coil loads it; otherwise the
 * supplied icon painter is drawn directly.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
internal fun RowScope.AccountAddressCardVisualContent(
    cardVisual: String?,
    fallbackPainter: Painter,
) {
    // Display cardArt if it is available, otherwise display the icon
    if (cardVisual != null) {
        val context = LocalContext.current
        // Keyed on cardVisual, so the request is rebuilt only when the art changes, not on every
        // recomposition.
        val request = remember(cardVisual) {
            ImageRequest.Builder(context)
                .data(cardVisual)
                .crossfade(true)
                .build()
        }

        val painter = fallbackPainter
        // The same icon covers loading, a failed load and a null model, so the slot never shows an
        // empty image.
        Image(
            painter = rememberAsyncImagePainter(
                model = request,
                placeholder = painter,
                error = painter,
                fallback = painter,
            ),
            contentDescription = null
        )
    } else {
        Image(
            painter = fallbackPainter,
            contentDescription = null
        )
    }
}
