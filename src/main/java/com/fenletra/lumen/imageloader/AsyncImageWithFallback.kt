/*
 * Loads an image from a URL with Coil and draws it, using one drawable resource as the
 * placeholder, error and fallback painter. A null or blank URL skips loading and draws that
 * drawable directly. Otherwise a crossfading ImageRequest is built, remembered per URL, and passed
 * to rememberAsyncImagePainter for a single Image.
 */
package com.fenletra.lumen.imageloader

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.request.ImageRequest
import coil.compose.rememberAsyncImagePainter

@Composable
fun AsyncImageWithFallback(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    @DrawableRes fallbackId: Int,
) {
    val fallbackPainter = painterResource(fallbackId)

    if (imageUrl.isNullOrBlank()) {
        Image(
            painter = fallbackPainter,
            contentDescription = null,
            modifier = modifier
        )
        return
    }

    val context = LocalContext.current
    // Keyed on imageUrl, so the request is rebuilt only when the URL changes.
    val request = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .build()
    }

    val painter = rememberAsyncImagePainter(
        model = request,
        placeholder = fallbackPainter,
        error = fallbackPainter,
        fallback = fallbackPainter
    )

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
    )
}
