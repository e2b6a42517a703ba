/*
 * Renders a scrolling list grouped by a character key. Each map entry becomes a pinned header
 * showing that key, followed by one card that draws every item of the group through the caller's
 * content lambda. Groups appear in the map's iteration order.
 */
package com.fenletra.registertrip.ui.screens.common.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> ListWithHeaders(
    map: Map<Char?, List<T>>,
    content: @Composable (T) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .background(color = HoneycombTheme.colors.backgroundSecondary)
            .testTag("travelHubCountryEntryLazyColumn"),
    ) {
        for ((letter, itemList) in map) {
            stickyHeader {
                // A null key gives an empty header, but the header row is still shown.
                StickyHeader(letter?.toString().orEmpty())
            }

            // The whole group is a single lazy item, so all of its rows are composed together
            // rather than one at a time.
            item {
                CheckBoxList(itemList) { content(it) }
            }
        }
    }
}

@Composable
fun <T> CheckBoxList(
    list: List<T>,
    content: @Composable (T) -> Unit,
) {
    Card(
        colors = CardDefaults.cardColors(containerColor = HoneycombTheme.colors.background),
    ) {
        // Items stack in list order. An empty list leaves an empty card.
        for (item in list) {
            content(item)
        }
    }
}

@Composable
fun StickyHeader(letter: String) {
    // The opaque background hides rows that scroll beneath the pinned header.
    Box(
        modifier = Modifier
            .background(HoneycombTheme.colors.backgroundSecondary)
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing0_5x),
                top = dimensionResource(R.dimen.spacing2x),
                bottom = dimensionResource(R.dimen.spacing0_5x),
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Heading semantics let accessibility services jump from letter to letter.
        Text14Left(
            value = letter,
            modifier = Modifier.semantics { heading() },
        )
    }
}
