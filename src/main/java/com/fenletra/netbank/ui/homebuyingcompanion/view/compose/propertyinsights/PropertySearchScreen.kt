/*
 * Renders the property search screen and the row and message pieces it uses. The query lives in
 * saveable state inside PropertySearchScreen, and each non-empty edit goes to the caller through
 * onQueryChange. The caller answers by passing new addresses, which select one of three bodies:
 * the error page, the not-found message, or a list of recent searches or matches closed by the
 * disclaimer link. A chosen row is reported, then routed to insights by the v2 flag. Page-load
 * analytics fire from LaunchedEffect blocks, so each one fires when its page enters composition,
 * not on every recomposition.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.SearchTopAppBarScaffold
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homebuyingcompanion.R

/**
 * The property search: a search bar over the matched addresses (the recent searches while the
 * query is empty), the not-found message, the error page when the lookup failed, and the
 * disclaimer link. A null [addresses] means the last lookup failed.
 *
 * [onSearchResultItemClicked] reports a chosen address (result, interaction key, address text);
 * the screen then opens its insights, through [onGetPropertyInsightsButtonClick] when
 * [isPropertyInsightsV2Enabled], else through [onCardLevelNavigation] with its address id.
 */
@Composable
fun PropertySearchScreen(
    addresses: MatchedAddressesContent?,
    isPropertyInsightsV2Enabled: Boolean,
    searchContent: SearchContent,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onSearchResultItemClicked: (ResultContent, String, String) -> Unit,
    onCardLevelNavigation: (String) -> Unit,
    onNavigationIconClick: () -> Unit,
    onRecentSearch: () -> Unit,
    onPageLoadAnalytics: (pageName: String, interaction: String?) -> Unit,
    onDeleteRecentSearchItem: (addressId: String, interactionKey: String) -> Unit,
    onDisclaimerClicked: (CtaContent) -> Unit,
    onGetPropertyInsightsButtonClick: (ResultContent, String) -> Unit,
) {
    // Saved across configuration changes and process recreation, so a restored screen comes back
    // with the same query and the same list or message it selects.
    var query by rememberSaveable { mutableStateOf("") }

    // An empty query shows the recent searches, so they are loaded whenever the query empties.
    LaunchedEffect(query.isEmpty()) {
        // Keyed on the boolean, not the text, this reruns only when the query flips between empty
        // and non-empty. Typing "ab" and then "abc" does not reload. Clearing the query does, and
        // so does the first composition, since the query starts empty.
        if (query.isEmpty()) onRecentSearch()
    }

    // Reporting comes before navigation, so the click is recorded with the result that was chosen.
    // Without the v2 flag, a result with a null address id navigates with an empty string.
    val onResultClicked: (ResultContent, String, String) -> Unit = { result, interactionKey, address ->
        onSearchResultItemClicked(result, interactionKey, address)
        if (isPropertyInsightsV2Enabled) {
            onGetPropertyInsightsButtonClick(result, address)
        } else {
            onCardLevelNavigation(result.matchedAddressId.orEmpty())
        }
    }

    // Only non-empty edits reach onQueryChange. An edit or a clear that empties the query is not
    // sent; the effect above reloads the recent searches instead.
    SearchTopAppBarScaffold(
        value = query,
        placeholder = searchContent.searchBar,
        onValueChanged = {
            query = it
            if (it.isNotEmpty()) onQueryChange(it)
        },
        onClearValue = { query = "" },
        onBackClicked = onNavigationIconClick,
        textFieldContentDescription = searchContent.searchBar,
        onSearchAction = { onSearch(it) },
    ) { padding ->
        val results = addresses?.result.orEmpty()
        // The branches are tried in order. A failed lookup (null addresses) shows the error page
        // even while a query is typed. An empty query never shows the not-found message: with no
        // recent searches, it shows only the heading and the disclaimer.
        when {
            addresses == null -> {
                ShowError(padding)
                // Because it sits inside a branch, this effect fires each time the branch enters
                // composition, so leaving the error page and coming back tracks it again.
                LaunchedEffect(Unit) { onPageLoadAnalytics("api-error", "something-went-wrong") }
            }

            // Not found needs both a typed query and no matches; an empty recent-search list does
            // not count as a miss.
            query.isNotEmpty() && results.isEmpty() -> {
                ShowPropertyNotFound(padding, errorScreenData = searchContent.notFoundInfo)
                LaunchedEffect(Unit) { onPageLoadAnalytics("property-not-found", "property-insights-unavailable") }
            }

            else -> LazyColumn(modifier = Modifier.padding(padding)) {
                // The heading uses the same test as the list below: while the query is empty it
                // shows the recent-search history text, or an empty string if that content is
                // missing; otherwise it shows the results title.
                item {
                    TextHeadingSecondary(
                        text = if (query.isEmpty()) searchContent.recentSearchHistory?.text.orEmpty() else searchContent.title,
                        modifier = Modifier.padding(LumenTheme.dimensions.spacing200),
                        color = LumenTheme.colors.onSurfaceDefault
                    )
                }
                if (query.isEmpty()) {
                    // Keys carry a prefix and the index as well as the address id. A recent search
                    // and a result therefore never share a key, and two rows with the same or a
                    // null id stay distinct: index 2 with id "A1" gives "recent-2-A1".
                    items(
                        count = results.size,
                        key = RecentSearchesItemKey({ index, item -> "recent-$index-${(item as ResultContent).matchedAddressId}" }, results),
                        contentType = RecentSearchesItemItems(results),
                    ) { index ->
                        with(RecentSearchItem(results, onResultClicked, searchContent, onDeleteRecentSearchItem)) { invoke(index) }
                    }
                } else {
                    // Same key scheme with the "result-" prefix, so the first match with id "A1"
                    // gets "result-0-A1".
                    items(
                        count = results.size,
                        key = SearchResultKey({ index, item -> "result-$index-${item.matchedAddressId}" }, results),
                        contentType = SearchResultContentType(results),
                    ) { index ->
                        with(SearchResultItem(results, onResultClicked)) { invoke(index) }
                    }
                }
                item {
                    TextButtonTertiary(
                        text = searchContent.disclaimer.linkCta.ctaText,
                        modifier = Modifier
                            .padding(LumenTheme.dimensions.spacing200)
                            .clickable { onDisclaimerClicked(searchContent.disclaimer.linkCta) }
                    )
                }
            }
        }
    }

    // The search page itself is tracked once, when it first shows.
    LaunchedEffect(Unit) {
        // This runs alongside the branch effects above. A first show that lands on the error or
        // not-found page sends that page's event as well as this one.
        onPageLoadAnalytics("property-estimate", null)
    }
}

/**
 * One matched address; a click reports its address id.
 */
@Composable
internal fun ListProperty(
    index: Int,
    titleText: String,
    subTitleText: String,
    id: String,
    onClick: (String) -> Unit,
) {
    // A click passes only the given id to onClick, not the result itself.
    ListItem(
        leadingIcon = null,
        label = titleText,
        description = subTitleText,
        onClick = { onClick(id) },
    )
}

/**
 * One recent search, with a close icon that removes it from the history.
 */
@Composable
internal fun RecentSearch(
    index: Int,
    titleText: String,
    subTitleText: String,
    onAction: () -> Unit,
    onDeleteRecentSearchItem: () -> Unit,
) {
    // The row and the close icon have separate handlers: the row runs onAction, and the icon's own
    // clickable runs the delete.
    ListItem(
        leadingIcon = null,
        label = titleText,
        description = subTitleText,
        onClick = onAction,
        trailingContent = {
            Image(
                painter = painterResource(id = HoneycombR.drawable.icon_control_close24),
                contentDescription = stringResource(id = BaseResources.string.btn_close),
                modifier = Modifier.clickable { onDeleteRecentSearchItem() }
            )
        },
    )
}

/**
 * Not-found message built from the given content, with ctaText as the centred heading and
 * ctaSubText as the body.
 */
@Composable
internal fun ShowPropertyNotFound(paddingValues: PaddingValues, errorScreenData: CtaContent) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(LumenTheme.dimensions.spacing200)
    ) {
        TextHeadingSecondary(errorScreenData.ctaText, textAlign = TextAlign.Center)
        // The body is drawn only for non-empty subtext, so empty content leaves just the heading.
        if (errorScreenData.ctaSubText.isNotEmpty()) {
            TextBody(
                text = errorScreenData.ctaSubText,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing100),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Error page built from fixed string resources, independent of any search content, because it
 * shows when no lookup result came back.
 */
@Composable
internal fun ShowError(paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(LumenTheme.dimensions.spacing200)
    ) {
        TextHeadingSecondary(stringResource(R.string.generic_error_heading), textAlign = TextAlign.Center)
        TextBody(
            text = stringResource(R.string.generic_error_body),
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing100),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The street line of a matched address.
 */
internal fun ResultContent.getAddressLineOne(): String = addressLine.orEmpty()

/**
 * Suburb, region and post code, the parts present joined by spaces.
 */
internal fun ResultContent.getAddressLineTwo(): String =
    listOfNotNull(suburb, region, postCode).joinToString(" ")
