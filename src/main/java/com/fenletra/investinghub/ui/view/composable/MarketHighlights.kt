/*
 * Renders one market highlight as a rounded, clickable card with a thumbnail and a block of text.
 * MarketHighlights hands the item to VideoViewTile, which reads the font scale and the window
 * width in dp to choose a layout: the image stacked above the text, or the image and text side by
 * side. ImageLoading and VideoViewRowTextValue run the same threshold test on their own, so the
 * image size and subtitle text size match the chosen layout. Tapping the card passes the item's
 * action URL, analytics name and subtitle to the navigation callback. Coil's loading callbacks
 * turn a shimmer placeholder on and off over the image.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

/**
 * Only a font scale strictly above 1.7 counts as large, so a scale of exactly 1.7 keeps the
 * side-by-side layout.
 */
private const val LARGE_FONT_SCALE_THRESHOLD = 1.7
/**
 * Only a window width below 360 dp counts as narrow, so exactly 360 dp still gets the side-by-side
 * layout.
 */
private const val SCREEN_WIDTH_THRESHOLD = 360

@Composable
internal fun MarketHighlights(
    marketHighlightItem: InvestingHubItem.MarketHighlightItem,
    navigateFromMarketHighlights: (String, String, String) -> Unit,
) {
    BoxWithConstraints {
        VideoViewTile(marketHighlightItem, navigateFromMarketHighlights)
    }
}

@Composable
internal fun ColumnVideoTileView(marketHighlightItem: InvestingHubItem.MarketHighlightItem) {
    // The same 2x spacing pads all four sides of the text block.
    Column(
        modifier = Modifier.padding(
            horizontal = HoneycombTheme.dimensions.spacing2x,
            vertical = HoneycombTheme.dimensions.spacing2x,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) { VideoViewTextValues(marketHighlightItem) }
}

@Composable
internal fun VideoViewTextValues(marketHighlightItem: InvestingHubItem.MarketHighlightItem) {
    // Text is drawn top to bottom as the title, then the subtitle row, then the body in the
    // secondary text color, with small fixed gaps between them.
    Text14EmphasisLeft(marketHighlightItem.title)
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
    VideoViewRowTextValue(marketHighlightItem)
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
    Text14Left(
        marketHighlightItem.body,
        textColor = HoneycombTheme.colors.textSecondary,
    )
}

@Composable
internal fun VideoViewRowTextValue(item: InvestingHubItem.MarketHighlightItem) {
    val configuration = LocalConfiguration.current
    @Suppress("MagicNumber")
    val screenWidthDp = with(LocalDensity.current) {
        // containerSize is in pixels, so it is converted to dp with the current density and then
        // truncated to an Int; for example, 1080 px at density 3.0 gives 360 dp, which is not
        // narrow.
        LocalWindowInfo.current.containerSize.width.toDp().value.toInt()
    }
    Row(
        Modifier.fillMaxWidth(),
        Arrangement.Start,
        Alignment.Top,
    ) {
        // New items get a small dot in the critical color before the subtitle; focusable(false)
        // keeps the dot out of focus traversal.
        if (item.isNewItem) {
            Surface(
                modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing8)
                    .align(Alignment.CenterVertically)
                    .focusable(false),
                shape = CircleShape,
                color = HoneycombTheme.colors.critical,
            ) {}
        }
        // This spacer is drawn whether or not the dot is shown, so the subtitle always starts a
        // small gap in from the edge.
        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing0_5x))
        // The larger 14 text is used exactly when the stacked layout applies; for example, a font
        // scale of 2.0 on a 400 dp window gives Text14Left.
        if (configuration.fontScale > LARGE_FONT_SCALE_THRESHOLD ||
            screenWidthDp < SCREEN_WIDTH_THRESHOLD
        ) {
            Text14Left(item.subtitle)
        } else {
            Text12Left(item.subtitle)
        }
    }
}

@Composable
internal fun ImageLoading(item: InvestingHubItem.MarketHighlightItem) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The loading flag survives configuration changes and starts as false, so no shimmer shows
        // until Coil reports onLoading.
        var isLoading by rememberSaveable { mutableStateOf(false) }
        val configuration = LocalConfiguration.current
        val imageUrl = item.imageUrl

        @Suppress("MagicNumber")
        val screenWidthDp = with(LocalDensity.current) {
            LocalWindowInfo.current.containerSize.width.toDp().value.toInt()
        }

        val isLargeFont = configuration.fontScale > LARGE_FONT_SCALE_THRESHOLD
        val isSmallScreen = screenWidthDp < SCREEN_WIDTH_THRESHOLD

        // When stacked, the image fills the card width at a fixed height; side by side, it takes a
        // fixed width and fills the height of the surrounding IntrinsicSize.Max row.
        val imageModifier = if (isLargeFont || isSmallScreen) {
            Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing128)
                .shimmer(isLoading, null)
        } else {
            Modifier
                .width(HoneycombTheme.dimensions.sizing128)
                .fillMaxSize()
                .shimmer(isLoading, null)
        }

        // The bundled thumbnail is passed only as the error image, so it appears when the URL
        // fails to load.
        val painter = painterResource(
            id = R.drawable.market_highlight_thumbnail,
        )
        // Both success and error clear the loading flag, so the shimmer stops whichever way the
        // load ends.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = imageModifier,
            error = painter,
            onLoading = { isLoading = true },
            onSuccess = { isLoading = false },
            onError = { isLoading = false },
            contentScale = ContentScale.Crop,
        )
        // Video items get two centered images over the thumbnail, and the second is drawn on top
        // of the first.
        if (item.isVideo) {
            Image(
                painter = painterResource(
                    id = R.drawable.markethighlight_ellipse,
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            Image(
                painter =
                painterResource(
                    id = R.drawable.markethighlight_filecut,
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@Composable
internal fun VideoViewTile(
    item: InvestingHubItem.MarketHighlightItem,
    navigateFromMarketHighlights: (String, String, String) -> Unit,
) {
    // One spacing value sets both the vertical padding and the corner radius of the card.
    val spacing = HoneycombTheme.dimensions.spacing0_5x
    Box(
        modifier = Modifier
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x, vertical = spacing)
            .clip(shape = RoundedCornerShape(spacing))
            .background(HoneycombTheme.colors.background),
    ) {
        val configuration = LocalConfiguration.current

        @Suppress("MagicNumber")
        val screenWidthDp = with(LocalDensity.current) {
            LocalWindowInfo.current.containerSize.width.toDp().value.toInt()
        }

        val isLargeFont = configuration.fontScale > LARGE_FONT_SCALE_THRESHOLD
        val isSmallScreen = screenWidthDp < SCREEN_WIDTH_THRESHOLD

        Column(
            Modifier
                .fillMaxWidth()
                .testTag("MarketHighlightsItem${item.itemId}")
                .clickable {
                    // The arguments go in the order actionURL, analyticsName, subtitle, which
                    // matches the callback's three String parameters by position only.
                    navigateFromMarketHighlights(
                        item.actionURL,
                        item.analyticsName,
                        item.subtitle,
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Large fonts or narrow screens stack the text below the image
            if (isLargeFont || isSmallScreen) {
                // In this branch the Row holds only the image, and the text column is placed after
                // it in the outer Column.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) { ImageLoading(item) }
                ColumnVideoTileView(item)
            } else {
                // IntrinsicSize.Max sizes the row to its tallest child, so the image's fillMaxSize
                // grows to match the height of the text column beside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImageLoading(item)
                    ColumnVideoTileView(item)
                }
            }
        }
    }
}

@Suppress("MagicNumber")
@Composable
internal fun MarketHighlightsPreview() {
    HoneycombTheme {
    }
}
