/*
 * Renders a horizontally scrolling row of image cards and reports taps by list position.
 * CardCarousel asks getCardWidth for one width shared by every card, then emits a CarouselCard per
 * item. The row is sized to the tallest card, so every card stretches to the same height. Each
 * card loads its image asynchronously and toggles a shimmer placeholder through local state set in
 * the load callbacks.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer

/**
 * Fixed dp amount taken off the screen width before it is split between two cards in getCardWidth.
 */
private const val SPACING_3X_DP = 24
/**
 * Fraction of the remaining width that two cards fill together, so each card gets half of it.
 */
private const val SUM_OF_TWO_CARD_WIDTH_PERCENTAGE = 0.95

@Composable
fun CardCarousel(
    modifier: Modifier = Modifier,
    items: ImmutableList<CarouselCardData>,
    onItemClicked: (Int) -> Unit
) {
    // Padding comes after horizontalScroll, so it pads the scrolled content rather than the
    // viewport, and IntrinsicSize.Max lets the cards' fillMaxHeight match the tallest card.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(HoneycombTheme.dimensions.spacing2x)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.Top
    ) {
        // Computed once per recomposition and reused for every card, so all cards share one width.
        val cardWidth = getCardWidth().dp

        // The callback gets the item's position in items, so duplicate entries still report
        // distinct indices.
        items.forEachIndexed { index, data ->
            CarouselCard(
                modifier = Modifier
                    .width(cardWidth)
                    .fillMaxHeight(),
                imageUrl = data.imageUrl,
                title = data.title,
                body = data.body,
                onClick = { onItemClicked(index) }
            )
        }
    }
}

@Composable
private fun CarouselCard(
    modifier: Modifier,
    imageUrl: String,
    title: String,
    body: String,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = HoneycombTheme.colors.background
        )
    ) {
        // Drives the shimmer placeholder while the image is loading
        var isImageVisible by remember { mutableStateOf(false) }

        // The shimmer runs only while loading; success or error turns it off, leaving the image or
        // the plain infographic background showing.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.sizing96)
                .background(HoneycombTheme.colors.infographicBackground)
                .shimmer(isImageVisible, RectangleShape),
            onLoading = {
                isImageVisible = true
            },
            onSuccess = {
                isImageVisible = false
            },
            onError = {
                isImageVisible = false
            },
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing2x,
                    vertical = HoneycombTheme.dimensions.spacing3x,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Marked as a heading so accessibility services can navigate between card titles.
            Text14EmphasisLeft(
                value = title,
                modifier = Modifier.semantics { heading() }
            )
            Text14SecondaryLeft(
                value = body,
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
            )
        }
    }
}

/**
 * Reads screen width from LocalConfiguration, so it recomputes when the configuration changes; for
 * a 400 dp screen, (400 - 24) * 0.95 / 2 = 178.6 dp per card.
 */
@Composable
private fun getCardWidth(): Float {
    val density = LocalDensity.current
    val screenWidthDp = with(density) {
        LocalConfiguration.current.screenWidthDp.dp
    }.value.toInt()
    return (
        (
            (screenWidthDp - SPACING_3X_DP) *
                SUM_OF_TWO_CARD_WIDTH_PERCENTAGE
            ) / 2
        ).toFloat()
}
