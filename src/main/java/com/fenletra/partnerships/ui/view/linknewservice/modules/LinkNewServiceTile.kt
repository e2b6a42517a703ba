/*
 * Renders one card-style tile offering a service to link: an image loaded from a URL, a title, a
 * description, a primary action button and, only when both its label and URL are non-empty, a
 * secondary action button. Each button passes its own URL, together with productId, to a callback
 * supplied by the caller, so the tile itself decides nothing about navigation or tracking.
 * tileIndex is used only in the card's test tag, so tests can address each tile in a list
 * separately.
 */
package com.fenletra.partnerships.ui.view.linknewservice.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Holds no state beyond the remembered click lambdas, and it draws whatever strings it is given,
 * so an empty title or description still takes up its padded row.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun LinkNewServiceTile(
    @Suppress("UseExposeAnnotation")
    title: String,
    @Suppress("UseExposeAnnotation")
    description: String,
    @Suppress("UseExposeAnnotation")
    primaryButtonLabel: String,
    @Suppress("UseExposeAnnotation")
    primaryButtonUrl: String,
    @Suppress("UseExposeAnnotation")
    imageUrl: String,
    @Suppress("UseExposeAnnotation")
    secondaryButtonLabel: String,
    @Suppress("UseExposeAnnotation")
    secondaryButtonUrl: String,
    @Suppress
    onFindOutMoreClick: (url: String, ga: String) -> Unit,
    @Suppress
    onLinkExistingAccount: (url: String, ga: String) -> Unit,
    productId: String,
    tileIndex: Int,
) {
    // Padding comes before fillMaxWidth, so the card takes the full width minus the start and end
    // spacing, and the bottom spacing separates stacked tiles.
    Card(
        modifier =
            Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing2x,
                ).testTag("linkNewServiceTile_$tileIndex")
                .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded16)),
        elevation = dimensionResource(R.dimen.shadow2),
    ) {
        // The background is set before the inner padding, so the color fills the whole card body,
        // including the spacing3x margin around the content.
        Column(
            modifier =
                Modifier
                    .background(HoneycombTheme.colors.background)
                    .padding(HoneycombTheme.dimensions.spacing3x),
            horizontalAlignment = Alignment.Start,
        ) {
            // Coil loads the image asynchronously with the composition's context, and crossfade
            // fades it in once loaded. With contentDescription null, accessibility services treat
            // the image as decorative.
            AsyncImage(
                modifier = Modifier.size(dimensionResource(R.dimen.sizing32)).testTag("tileImage"),
                model =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                contentDescription = null,
            )
            Text16EmphasisLeft(
                value = title,
                modifier =
                    Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing2x,
                        ).testTag("tileTitle"),
            )
            Text14Left(
                value = description,
                modifier =
                    Modifier
                        .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                        .testTag("tileDesc"),
                textColor = HoneycombTheme.colors.textSecondary,
            )
            // The click lambda is remembered with the callback, URL and productId as keys, so
            // recomposition reuses the same instance until one of them changes, and a change
            // rebuilds it with the current values.
            ButtonActionSmallEmphasisCenter(
                modifier =
                    Modifier
                        .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                        .testTag("findOutMoreButton"),
                text = primaryButtonLabel,
                onClickAction = remember(
                    onFindOutMoreClick,
                    primaryButtonUrl,
                    productId,
                ) {
                    {
                        onFindOutMoreClick(primaryButtonUrl, productId)
                    }
                },
            )

            // Both strings must be non-empty. For example, a label of "Link account" with an empty
            // URL hides the button, so the callback is never called with an empty URL.
            if (secondaryButtonLabel.isNotEmpty() && secondaryButtonUrl.isNotEmpty()) {
                ButtonActionSmallSecondaryCenter(
                    modifier = Modifier.testTag("linkExistingButton"),
                    text = secondaryButtonLabel,
                    onClickAction = remember(onLinkExistingAccount, secondaryButtonUrl, productId) {
                        {
                            // Passes productId as the second argument, matching the primary
                            // button, and uses the same remember keying.
                            onLinkExistingAccount(secondaryButtonUrl, productId)
                        }
                    },
                )
            }
        }
    }
}
