/*
 * Renders the library section of search results: a section header above a single row of app cards,
 * one card per app in LibraryTileContent. Each card's label and icon come from the app and the
 * current search query. The row's arrangement and the two private helpers all switch at the same
 * MAX_ROW_SIZE threshold, so they must stay in step. Tapping a card reports the app's link, the
 * header text and the app title to the caller.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.fenletra.applibrary.commonui.LibraryCard
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.ui.applibrary.getIconUrlForCurrentUIModeOrBackupIcon
import com.fenletra.netbank.ui.applibrary.IconHelper
import com.fenletra.netbank.ui.applibrary.IconSize
import com.fenletra.universalsearch.business.models.LibraryTileContent
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.util.getAnnotatedStringeWithBoldHighlighting

/**
 * Threshold between the two layouts. A row with fewer apps than this is start-aligned with padded
 * cards, and a row with this many or more is spread evenly with wider outer padding. For example,
 * 3 apps get the first layout and 4 get the second.
 */
internal const val MAX_ROW_SIZE = 4

/**
 * Every app in content.apps goes into one Row, which does not wrap or truncate. onItemClick
 * receives app.link, the header text and app.title, in that order.
 */
@Composable
internal fun LibraryTile(
    modifier: Modifier = Modifier,
    content: LibraryTileContent,
    searchQuery: String,
    onItemClick: (link: String, domain: String, value: String) -> Unit
) {
    // Resolved once and used both as the visible heading and as the domain argument of
    // onItemClick, so changing this string also changes what click handlers receive.
    val headerTitle = stringResource(id = R.string.search_library_header)
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SectionHeader(
            heading = headerTitle,
            modifier = Modifier.testTag("sectionHeader")
        )
        // Start and end padding use the same app count, so the row stays symmetric. With an empty
        // list the header still shows, and the row gets the smaller padding because 0 is below
        // MAX_ROW_SIZE.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getTilePaddingForRowSize(size = content.apps.size),
                    top = LumenTheme.dimensions.spacing1x,
                    end = getTilePaddingForRowSize(size = content.apps.size),
                    bottom = LumenTheme.dimensions.spacing2_5x
                ),
            horizontalArrangement = if (content.apps.size < MAX_ROW_SIZE) {
                Arrangement.Start
            } else Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label's highlight is built from the raw searchQuery. The icon prefers a local
            // drawable looked up by pictogramLocalKey at SIZE_40. Only a lookup result of 0 or
            // below falls back to the URL for the current UI mode or a backup icon.
            content.apps.forEach { app ->
                LibraryCard(
                    label = app.title.getAnnotatedStringeWithBoldHighlighting(highlightText = searchQuery),
                    modifier = getItemModifierForRowSize(Modifier, content.apps.size),
                    icon = IconHelper.getDrawableRes(
                        LocalContext.current,
                        app.pictogramLocalKey,
                        IconSize.SIZE_40
                    ).let { if (it > 0) it else app.getIconUrlForCurrentUIModeOrBackupIcon(LocalContext.current) },
                    onClick = { onItemClick(app.link, headerTitle, app.title) }
                )
            }
        }
    }
}

@Composable
private fun getItemModifierForRowSize(modifier: Modifier, size: Int): Modifier = if (size < MAX_ROW_SIZE) {
    modifier.wrapContentWidth().padding(
        horizontal = LumenTheme.dimensions.spacing1_5x
    )
} else modifier.wrapContentWidth()

/**
 * Outer start and end padding for the row. It is spacingHalf with fewer than MAX_ROW_SIZE apps,
 * since those cards carry their own padding, and spacing2x otherwise.
 */
@Composable
private fun getTilePaddingForRowSize(size: Int): Dp = if (size < MAX_ROW_SIZE) {
    LumenTheme.dimensions.spacingHalf
} else LumenTheme.dimensions.spacing2x

/**
 * Preview at exactly MAX_ROW_SIZE apps, which exercises the SpaceEvenly layout, with one long
 * title and a no-op click handler.
 */
@Preview
@Composable
private fun PreviewLibraryTileWithFourItems() {
    FenletraTheme {
        LibraryTile(
            content = LibraryTileContent(
                apps = listOf(
                    App(
                        id = "1",
                        pictogramLightUrl = "",
                        pictogramDarkUrl = "",
                        title = "ANZ Transactions",
                        link = "someLink",
                        pictogramLocalKey = "ic_pictogram_transaction"
                    ),
                    App(
                        id = "2",
                        pictogramLightUrl = "",
                        pictogramDarkUrl = "",
                        title = "ANZ Timive",
                        link = "someLink",
                        pictogramLocalKey = "ic_application_timive"
                    ),
                    App(
                        id = "3",
                        pictogramLightUrl = "",
                        pictogramDarkUrl = "",
                        title = "ANZ Transactions with something something something something something",
                        link = "someLink",
                        pictogramLocalKey = "ic_pictogram_transaction"
                    ),
                    App(
                        id = "4",
                        pictogramLightUrl = "",
                        pictogramDarkUrl = "",
                        title = "ANZ Transactions",
                        link = "someLink",
                        pictogramLocalKey = "ic_pictogram_transaction"
                    )
                )
            ),
            searchQuery = "ANZ"
        ) { _, _, _ -> }
    }
}

/**
 * Preview with one app fewer than MAX_ROW_SIZE, which exercises the start-aligned layout with
 * padded cards.
 */
@Preview
@Composable
private fun PreviewLibraryTileWithThreeItems() {
    FenletraTheme {
        LibraryTile(
            content = LibraryTileContent(
                apps = listOf(
                    App(
                        id = "5",
                        pictogramLightUrl = "",
                        pictogramDarkUrl = "",
                        title = "ANZ Transactions",
                        link = "someLink",
                        pictogramLocalKey = "ic_pictogram_transaction"
                    ),
                    App(
                        id = "6",
                        pictogramLightUrl = "",
                        pictogramDarkUrl = "",
                        title = "ANZ Timive",
                        link = "someLink",
                        pictogramLocalKey = "ic_application_timive"
                    ),
                    App(
                        id = "7",
                        pictogramLightUrl = "",
                        pictogramDarkUrl = "",
                        title = "ANZ Transactions with something something something something something",
                        link = "someLink",
                        pictogramLocalKey = "ic_pictogram_transaction"
                    )
                )
            ),
            searchQuery = "ANZ"
        ) { _, _, _ -> }
    }
}
