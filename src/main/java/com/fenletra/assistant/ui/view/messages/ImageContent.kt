/*
 * Shows a bot image at full width with a fixed aspect ratio, covered by a shimmer placeholder
 * until the loader reports a result. Two flags drive the view. Shimmering stops on Success or
 * Error. An Error also replaces the whole image with ImageLoadFailureView. Any other loader state
 * leaves both flags unchanged.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag

import com.fenletra.assistant.business.model.ImageWidgetMessage
import com.fenletra.assistant.ui.model.ChatContract.WidgetAction
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.imageloader.ImageState
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder

/**
 * An [ImageWidgetMessage] content.
 */
data class ImageContent(
    val image: ImageWidgetMessage
) : Content {
    @Composable
    override fun GetView(action: (WidgetAction) -> Unit, modifier: Modifier) {
        // rememberSaveable keeps this flag across recreation, so an image that has already loaded
        // does not shimmer again.
        var isImageShimmering by rememberSaveable {
            mutableStateOf(true)
        }

        // Plain remember resets this flag on recreation, so after a failure the image load is
        // attempted again.
        var isErrorLoadingImage by remember {
            mutableStateOf(false)
        }

        if (!isErrorLoadingImage) {
            PlaceholderProvider(
                enabled = isImageShimmering,
            ) {
                val imageUrl = image.getContentUrl()
                // Pairing aspectRatio with fillMaxWidth sets the height from the width before the
                // image arrives. For example, 300 px wide at a ratio of 1.5 gives 200 px high.
                ImageLoader(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("imageContent")
                        .placeholder()
                        .aspectRatio(image.aspectRatio),
                    onState = { state ->
                        when (state) {
                            ImageState.Success -> isImageShimmering = false
                            ImageState.Error -> {
                                isImageShimmering = false
                                // Setting this flag triggers recomposition into the else branch,
                                // which removes the loader and placeholder.
                                isErrorLoadingImage = true
                            }
                            else -> Unit
                        }
                    },
                    contentScale = ContentScale.FillBounds
                )
            }
        } else {
            ImageLoadFailureView(modifier)
        }
    }
}
