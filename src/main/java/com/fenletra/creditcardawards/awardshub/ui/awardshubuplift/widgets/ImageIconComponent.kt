/*
 * Shows an image loaded from a URL through Coil inside a Surface filled with the theme background.
 * The caller styles the two layers separately: containerModifier and shape go to the Surface, and
 * modifier goes to the Image.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.Image
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun ImageIconComponent(
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    iconImageUrl: String?,
    iconContentDescription: String? = null
) {
    Surface(
        modifier = containerModifier,
        shape = shape,
        color = HoneycombTheme.colors.background
    ) {
        val context = LocalContext.current
        // The request is rebuilt on every recomposition and then passed to
        // rememberAsyncImagePainter. Crossfade is turned off, so the loaded image appears at once.
        val imageLoader = ImageRequest.Builder(context)
            .data(iconImageUrl)
            .scale(Scale.FILL)
            .apply { crossfade(false) }
            .build()

        // Scale.FILL on the request and ContentScale.Crop both fill the image bounds and trim any
        // overflow, so a wide source in square bounds loses its sides.
        Image(
            painter = rememberAsyncImagePainter(imageLoader),
            contentDescription = iconContentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
fun SampleImageIconComponent() {
    // This preview loads its image over the network through Coil.
    HoneycombTheme {
        ImageIconComponent(
            iconImageUrl = "https://cdn.pixabay.com/photo/2024/02/09/07/30/heron-8563872_1280.jpg",
            iconContentDescription = "Sample Icon"
        )
    }
}
