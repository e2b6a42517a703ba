/*
 * Renders one explore card for an InvestingHubItem.ExploreItem. The card is a rounded, clickable
 * surface that passes the item's deep link and product id to the navigation callback. Inside it,
 * an image chosen by the system dark-theme setting sits under a shimmer placeholder, followed by
 * the title and body text. The card owns the shimmer flag as saveable state, and only
 * ExploreImage's load callbacks set it to false. Each test tag ends with the product id, so UI
 * tests can tell cards apart.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.fenletra.investinghub.ui.R.drawable
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

private const val TEST_TAG_EXPLORE_CONTAINER = "testTagExploreContainer"
private const val TEST_TAG_EXPLORE_DESCRIPTION = "testTagExploreDescription"
private const val TEST_TAG_EXPLORE_TITLE = "testTagExploreTitle"
/**
 * The image height is this fraction of the window width. For example, a window 1080 px wide at
 * density 2.75 is about 392.7 dp wide, and 392.7 × 0.4 gives an image about 157 dp tall.
 */
private const val HEIGHT_RATIO = 0.4f

// onClick is invoked once the image has either loaded or failed to load
@Composable
private fun ExploreImage(imageUrl: String, imageUrlDark: String, onClick: () -> Unit) {
    // The theme is read during composition, so switching system dark mode recomposes the image
    // with the other URL. The shimmer does not come back, because showShimmer is only ever set to
    // false.
    val model = if (isSystemInDarkTheme()) imageUrlDark else imageUrl
    // Both outcomes call onClick, so a failed load still clears the shimmer and shows the error
    // pictogram instead of the image.
    AsyncImage(
        modifier = Modifier.fillMaxWidth(),
        model = model,
        contentDescription = null,
        error = painterResource(drawable.pictogram_explore_placeholder),
        contentScale = ContentScale.Crop,
        onSuccess = { onClick() },
        onError = { onClick() },
    )
}

@Composable
fun ExploreLumen(exploreItem: InvestingHubItem.ExploreItem, navigateFromExplore: (deepLinkUrl: String, productId: String) -> Unit) {

    val theme = LumenTheme

    // Padding comes before clip and background, so the bottom spacing stays outside both the
    // rounded surface and the click area. Because clickable comes after clip, its ripple stays
    // inside the rounded corners.
    Box(
        modifier = Modifier
            .padding(bottom = theme.dimensions.spacing200)
            .clip(RoundedCornerShape(theme.dimensions.borderRadius100))
            .background(theme.colors.surfaceDefault)
            .clickable {
                // The arguments are passed in the order the callback declares them: deep link URL
                // first, then product id.
                navigateFromExplore(exploreItem.deepLinkUrl, exploreItem.productId)
            }
            .testTag(TEST_TAG_EXPLORE_CONTAINER + "_${exploreItem.productId}"),
        contentAlignment = Alignment.TopStart,
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(theme.dimensions.spacing100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // rememberSaveable keeps the false value when the activity is recreated. This stops
            // the shimmer from restarting over an image that has already resolved.
            var showShimmer by rememberSaveable { mutableStateOf(true) }

            // The enabled flag follows showShimmer, so the placeholder turns off as soon as either
            // image callback runs.
            PlaceholderProvider(enabled = showShimmer) {
                val shape = RoundedCornerShape(theme.dimensions.sizing100)
                Box(
                    modifier = Modifier
                        .shimmer()
                        .placeholder(shape)
                        .fillMaxSize()
                        // image height follows the window width
                        .height(with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() } * HEIGHT_RATIO)
                        .clip(shape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The onClick lambda here only clears the shimmer. Navigation is handled by
                    // the outer Box's clickable.
                    ExploreImage(
                        exploreItem.imageUrl,
                        exploreItem.imageUrlDark,
                        onClick = {
                            showShimmer = false
                        },
                    )
                }
            }


            // This spacer separates the image block from the title.
            Spacer(modifier = Modifier.height(theme.dimensions.spacing250))

            // The title uses the default on-surface color. The body below uses the variant color,
            // which visually ranks the title above the body.
            Text(
                text = exploreItem.title,
                modifier = Modifier.testTag(TEST_TAG_EXPLORE_TITLE + "_${exploreItem.productId}"),
                color = theme.colors.onSurfaceDefault,
                style = getBodyStyle(),
            )

            // minLines = 3 reserves at least three lines of height. A short body therefore still
            // produces a card as tall as one with three lines of text.
            Text(
                text = exploreItem.body,
                modifier = Modifier.testTag(TEST_TAG_EXPLORE_DESCRIPTION + "_${exploreItem.productId}"),
                color = theme.colors.onSurfaceVariant,
                minLines = 3,
                style = getBodyStyle(),
            )
        }
    }
}

/**
 * Renders the card inside FenletraTheme with sample title and body text and a navigation callback
 * that does nothing.
 */
@Composable
fun ExploreLumenPreview() {
    FenletraTheme {
        ExploreLumen(
            exploreItem = InvestingHubItem.ExploreItem(
                title = "test",
                imageUrl = "",
                deepLinkUrl = "",
                imageUrlDark = "",
                productId = "",
                body = "test body"
            ),
            navigateFromExplore = { _, _ -> }
        )
    }
}
