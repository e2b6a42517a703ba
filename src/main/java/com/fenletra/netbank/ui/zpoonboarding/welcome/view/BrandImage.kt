/*
 * Shows a remote image at full width, scaled to fit inside its bounds, over the theme's
 * placeholder colour.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun BrandImage(url: String, modifier: Modifier = Modifier) {
    // Size.ORIGINAL asks for the image at its own pixel size rather than the layout's, and Fit
    // then scales it to the bounds. Any margin left by fitting shows the placeholder colour. The
    // null description leaves the image out of accessibility.
    Image(
        painter = rememberAsyncImagePainter(
            model =
            ImageRequest
                .Builder(LocalContext.current)
                .data(url)
                .size(Size.ORIGINAL)
                .build(),
        ),
        contentScale = ContentScale.Fit,
        modifier = modifier
            .fillMaxWidth()
            .background(HoneycombTheme.colors.placeholderBackground),
        contentDescription = null,
    )
}
