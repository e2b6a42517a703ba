/*
 * Shows a pictogram at a fixed 48 size. It prefers a bundled drawable found from the pictogram's
 * key and otherwise uses a remote URL chosen by the system theme. If neither exists, nothing is
 * composed.
 */
package com.fenletra.moneymanagement.shared.ui.api.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.Pictogram

@Composable
fun PictogramImage(
    pictogram: Pictogram,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {

    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    // Keyed on the theme, so switching dark mode picks the other URL.
    val resolvedImageUrl = remember(isDarkTheme, pictogram) {
        if (isDarkTheme) pictogram.darkImageUrl else pictogram.lightImageUrl
    }

    // Memoize the mapping from key to drawable resource ID
    val resolvedPictoFromKey = remember(pictogram.key) {
        // Recomputed only when the key changes. A null key yields null.
        pictogram.key?.findPictoFromKey(context)
    }

    // With no drawable and a null or blank URL, nothing is emitted, so the modifier takes no
    // space.
    if (resolvedPictoFromKey != null || !resolvedImageUrl.isNullOrBlank()) {

        // The resource id wins over the URL when both exist.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(resolvedPictoFromKey ?: resolvedImageUrl)
                .build(),
            contentDescription = contentDescription,
            contentScale = ContentScale.Fit,
            modifier = modifier.size(
                size = HoneycombTheme.dimensions.sizing48
            )
        )
    }
}
