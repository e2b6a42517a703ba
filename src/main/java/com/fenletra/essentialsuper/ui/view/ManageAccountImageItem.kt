/*
 * Returns the content for one lazy-list item. The item loads an image from a URL with Coil and
 * draws it across the list's width on the theme background. The image has a fixed themed height
 * and equal top and bottom padding.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import coil.compose.rememberAsyncImagePainter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

internal fun ManageAccountImageItem(
    imageUrl: String,
): @Composable LazyItemScope.() -> Unit {
    return {
        Box(
            Modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background),
            Alignment.TopStart,
        ) {
            // The painter is remembered across recompositions and loads the image asynchronously.
            // With no placeholder, the item draws nothing until the image arrives. A different
            // imageUrl starts a new load.
            val painter = rememberAsyncImagePainter(model = imageUrl)

            // fillParentMaxWidth comes from the LazyItemScope receiver and sizes the image to the
            // list's width, which is why the lambda needs that receiver. A null contentDescription
            // makes accessibility services treat the image as decorative.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillParentMaxWidth()
                    .padding(
                        top = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing2x,
                    )
                    .height(HoneycombTheme.dimensions.sizing128)
                    .testTag("essentialSuperAnimation"),
            )
        }
    }
}
