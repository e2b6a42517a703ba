/*
 * Shows one lazy-list item: a logo image loaded from cfsImageUrl, placed at the top start of a
 * full-width box with start and top padding from the theme. The class is itself a composable
 * function of LazyItemScope, so an instance can be passed wherever a lazy list expects item
 * content. The scope argument is not used.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import coil.compose.rememberAsyncImagePainter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Renders the CFS logo
 */

class CfsLogoItem(private val cfsImageUrl: String) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(
                start = HoneycombTheme.dimensions.spacing1_5x,
                top = HoneycombTheme.dimensions.spacing2x
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Coil's rememberAsyncImagePainter loads the URL asynchronously and keeps the painter
            // across recompositions, so the image is not requested again each time the item
            // recomposes.
            val painter = rememberAsyncImagePainter(cfsImageUrl)
            // Width and height are fixed theme sizes, and the padding comes after them, so the
            // logo is drawn inside that fixed box. ContentScale.Fit keeps its aspect ratio. Merged
            // semantics let the content description be read as one node.
            Image(
                painter = painter,
                contentDescription = "Provided by Colonial First State",
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.spacing10x)
                    .height(HoneycombTheme.dimensions.spacing8x)
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2x
                    )
                    .semantics(mergeDescendants = true) {},
                contentScale = ContentScale.Fit
            )
        }
    }
}
