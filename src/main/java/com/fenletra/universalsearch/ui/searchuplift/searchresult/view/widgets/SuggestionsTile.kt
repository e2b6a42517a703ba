/*
 * Renders search suggestions as a section header above a tab bar and a horizontal pager, with one
 * tab and one page per suggestion group. SuggestionsTile adds the header and hands off to
 * SuggestionsTabView. SuggestionsTabView shares one pager state between the tab bar and the pager,
 * so tapping a tab scrolls the pager and the pager's current page marks the selected tab. Each
 * page lists its group's suggestions in one of two row styles, chosen by allowDeeplinkNavigation.
 * Both styles call the same callback with the deeplink, the description as screen title, and a
 * navigate-external flag.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItemCompact
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.universalsearch.business.models.SuggestionItemContent
import com.fenletra.universalsearch.business.models.SuggestionTileContent
import com.fenletra.universalsearch.business.models.getGroupTitles
import com.fenletra.universalsearch.business.models.hasSuggestionGroups
import com.fenletra.universalsearch.ui.R as AppResources
import kotlinx.coroutines.launch

/**
 * The Composable to make up individual [SuggestionItemContent].
 */
@Composable
private fun ListItemCompactItem(
    content: SuggestionItemContent,
    onSuggestionClick: (
        deeplink: String,
        screenTitle: String,
        navigateExternal: Boolean,
    ) -> Unit,
) {
    // This compact row with a search icon reports navigateExternal as false.
    ListItemCompact(
        leadingIcon = R.drawable.icon_search24,
        label = content.description,
        onClick = { onSuggestionClick(content.deeplink, content.description, false) },
        role = Role.Button
    )
}

/**
 * The Composable to make up individual [SuggestionItemContent] for deeplinking context.
 */
@Composable
private fun NavigationListItemDefault(
    content: SuggestionItemContent,
    onSuggestionClick: (
        deeplink: String,
        screenTitle: String,
        navigateExternal: Boolean,
    ) -> Unit,
) {
    // The navigation row has no leading icon and, unlike the compact row, reports navigateExternal
    // as true.
    NavigationListItem(
        label = content.description,
        onClick = { onSuggestionClick(content.deeplink, content.description, true) }
    )
}

/**
 * Stacks both row styles with a divider between them, using fixed labels and no-op clicks.
 */
@Composable
@Preview
private fun PreviewEducationTile() {
    FenletraTheme {
        Column {
            ListItemCompact(
                leadingIcon = R.drawable.icon_search24,
                label = "Find a branch",
                onClick = {}
            )
            Divider()
            NavigationListItem(
                label = "Find a branch",
                onClick = {}
            )
        }
    }
}

/**
 * Functional composable to render a tabs view for search suggestions.
 */
@Composable
fun SuggestionsTabView(
    content: SuggestionTileContent,
    modifier: Modifier = Modifier,
    allowDeeplinkNavigation: Boolean,
    onSuggestionClick: (
        deeplink: String,
        screenTitle: String,
        navigateExternal: Boolean,
    ) -> Unit,
) {
    // The pager re-reads the page count lambda, so a change in the number of group titles changes
    // the number of pages.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = {
            content.getGroupTitles().size
        }
    )
    // This scope is tied to the composition, so a scroll animation started from a tab tap is
    // cancelled when the view leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Only the tab bar is hidden when there are no groups; the pager below is still composed, with
    // as many pages as there are group titles.
    AnimatedVisibility(visible = content.hasSuggestionGroups()) {
        val groupTitles = content.getGroupTitles()

        TabBar(
            selectedTabIndex = pagerState.currentPage,
            titles = groupTitles,
            modifier = modifier,
            onClick = { selectedIndex ->
                coroutineScope.launch {
                    // animateScrollToPage suspends, so it runs in a launched coroutine rather than
                    // directly in the click handler; the selected tab then follows currentPage as
                    // the scroll proceeds.
                    pagerState.animateScrollToPage(selectedIndex)
                }
            }
        )
    }
    HorizontalPager(
        state = pagerState,
    ) { page ->
        Column(
            modifier = Modifier
        ) {
            // Pages are counted from getGroupTitles but read from suggestionGroup by index, so
            // suggestionGroup needs at least as many entries as there are titles.
            val itemList = content.suggestionGroup.get(page).suggestions
            itemList.forEachIndexed { index, item ->
                if (allowDeeplinkNavigation)
                    NavigationListItemDefault(
                        content = item,
                        onSuggestionClick = onSuggestionClick
                    )
                else
                    ListItemCompactItem(
                        content = item,
                        onSuggestionClick = onSuggestionClick
                    )
                // Dividers go only between rows; for example, three suggestions get two dividers
                // and a single suggestion gets none.
                if (index != itemList.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

/**
 * Functional composable to render search suggestions.
 */
@Composable
fun SuggestionsTile(
    modifier: Modifier = Modifier,
    content: SuggestionTileContent,
    allowDeeplinkNavigation: Boolean,
    onSuggestionClick: (
        deeplink: String,
        screenTitle: String,
        navigateExternal: Boolean,
    ) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        SectionHeader(
            heading = stringResource(AppResources.string.search_suggestions_header)
        )
        // A plain Modifier is passed here, so the caller's modifier only applies to the outer
        // column.
        SuggestionsTabView(
            content = content,
            modifier = Modifier,
            allowDeeplinkNavigation = allowDeeplinkNavigation,
            onSuggestionClick = onSuggestionClick
        )
    }
}
