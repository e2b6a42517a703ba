/*
 * Renders the search-result support screen: a full-size surface whose column draws one block per
 * item in resultsItems, in list order. An error item shows a centred title and description, and an
 * empty-results item shows a title quoting the search query plus a description. A support item
 * shows a divider and then a SupportTile. Clicks inside a tile go straight to clickSupport with a
 * deeplink and the item's label, and whenever the list changes the hosting view posts an
 * accessibility announcement.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.viewitem.SearchResultItem

@Composable
internal fun SupportScreen(
    resultsItems: ImmutableList<SearchResultItem>,
    clickSupport: (deeplinkUrl: String, supportItemName: String) -> Unit
) {
    val localView = LocalView.current
    // The announcement text is resolved here, in composable scope, because stringResource cannot
    // be called inside the LaunchedEffect coroutine; the effect only closes over the resolved
    // string.
    val announcement = stringResource(R.string.support_tile_announcement)

    // Announce the support tile to accessibility services whenever the results change
    LaunchedEffect(resultsItems) {
        // The effect is keyed on the list, so it reruns when a list not equal to the previous one
        // arrives, not on every recomposition; the same text is announced whether the list holds
        // an error, an empty-results item or support tiles.
        localView.announceForAccessibility(announcement)
    }

    // The surface fills all available space and is tagged supportScreen so UI tests can locate it.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault)
            .testTag("supportScreen")
    ) {
        Column {
            // Items are stacked top to bottom in list order with no scrolling container; an empty
            // list leaves a blank surface, and a repeated item is drawn twice.
            for (resultItem in resultsItems) {
                // Three item types are handled; any other SearchResultItem falls to the empty else
                // branch and adds nothing to the column.
                when (resultItem) {
                    is SearchResultItem.FullErrorItem -> {
                        // The title gets the 3x top gap and the description a half-step top gap
                        // plus a 3x bottom gap, so each centred pair reads as one block set apart
                        // from its neighbours.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = LumenTheme.dimensions.spacing3x),
                            text = stringResource(R.string.full_error_tile_title),
                            textAlign = TextAlign.Center,
                            style = headingSecondaryStyle
                        )
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = LumenTheme.dimensions.spacingHalf,
                                    bottom = LumenTheme.dimensions.spacing3x
                                ),
                            text = stringResource(R.string.full_error_tile_description),
                            textAlign = TextAlign.Center,
                            style = bodyStyle
                        )
                    }
                    is SearchResultItem.EmptyResultsItem -> {
                        // The title string is formatted with the item's searchQuery, so in the
                        // preview the heading includes the word gains; the description below it is
                        // fixed text.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = LumenTheme.dimensions.spacing3x),
                            text = stringResource(R.string.empty_tile_title, resultItem.searchQuery),
                            textAlign = TextAlign.Center,
                            style = headingSecondaryStyle
                        )
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = LumenTheme.dimensions.spacingHalf,
                                    bottom = LumenTheme.dimensions.spacing3x
                                ),
                            text = stringResource(R.string.empty_tile_description),
                            textAlign = TextAlign.Center,
                            style = bodyStyle
                        )
                    }
                    is SearchResultItem.SupportTileItem -> {
                        // A large primary divider precedes each support tile, separating it from
                        // whatever was drawn above, even when the tile is first in the list.
                        Divider(type = DividerType.LARGE_PRIMARY)
                        SupportTile(
                            supportTileContent = resultItem.supportTileDetail,
                            onSupportClick = clickSupport
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewErrorScreen() {
    FenletraTheme {
        // Both previews pass a no-op click handler, since neither list contains a support tile.
        SupportScreen(persistentListOf(SearchResultItem.FullErrorItem)) { _, _ -> }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewEmptyScreen() {
    FenletraTheme {
        SupportScreen(persistentListOf(SearchResultItem.EmptyResultsItem("gains"))) { _, _ -> }
    }
}
