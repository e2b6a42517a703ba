/*
 * Shows a logo loaded from a URL in a small rounded, bordered square, with a shimmer placeholder
 * and a fallback icon. ImageLoader reports each load state through onState. That state is stored
 * and drives both the shimmer and the error icon. The caller's placeHolder flag can force the
 * shimmer on, and it also hides the error icon.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.imageloader.ImageState
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
internal fun BrandLogo(
    modifier: Modifier = Modifier,
    imageUrl: String,
    placeHolder: Boolean,
) {
    // Keyed on imageUrl so a new URL starts again from Empty instead of keeping the previous
    // image's Loading or Error state; rememberSaveable also keeps the state across configuration
    // changes.
    var imageState by rememberSaveable(imageUrl) { mutableStateOf<ImageState>(ImageState.Empty) }
    // Keep the shimmer while the image is still loading
    val showPlaceholder = placeHolder || imageState is ImageState.Loading
    // Turns on the placeholder() modifiers inside. For example, placeHolder false with state
    // Loading still shows the shimmer, while placeHolder false with a finished load shows the
    // image.
    PlaceholderProvider(enabled = showPlaceholder) {
        Box(modifier = modifier) {
            // Clip, placeholder and border all use the same borderRadiusSmall rounded shape, so
            // the shimmer, fill and outline line up. Each onState callback writes imageState,
            // which recomposes this function.
            ImageLoader(
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing800)
                    .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                    .placeholder(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                    .background(LumenTheme.colors.surfaceContainerBase)
                    .border(
                        width = LumenTheme.dimensions.strokeWeightThin,
                        color = LumenTheme.colors.borderVariantSoft,
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
                    ),
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                onState = { newState -> imageState = newState },
            )
            // The grey image icon is drawn centred over the loader only on Error and only when the
            // caller is not forcing the placeholder, so it never sits on top of a requested
            // shimmer.
            if (imageState is ImageState.Error && !placeHolder) {
                Image(
                    painter = painterResource(LumenIcon.Image.size24),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(LumenTheme.colors.onSurfaceDisabled),
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}
