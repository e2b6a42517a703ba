package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.SearchTopAppBarScaffold
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsView.UiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsViewModel

/**
 * The property search: a search bar over the matched addresses (the recent searches while the
 * query is empty), the not-found message, and the disclaimer link.
 */
@Composable
fun PropertySearchHomeScreen(
    viewModel: HomeBuyingPropertyInsightsViewModel,
    infoContent: SearchContent,
    onCardLevelNavigation: (String) -> Unit,
    onGetPropertyInsightsButtonClick: (ResultContent, String) -> Unit,
    onNavigateToPropertySearchDeepLink: (String) -> Unit,
    onNavigationIconClick: () -> Unit,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    var query by rememberSaveable { mutableStateOf("") }
    val results = state.matchedAddressesContent?.result.orEmpty()

    LaunchedEffect(query.isEmpty()) {
        if (query.isEmpty()) viewModel.onUiEvent(UiEvent.RecentSearch)
    }

    SearchTopAppBarScaffold(
        value = query,
        placeholder = infoContent.searchBar,
        onValueChanged = {
            query = it
            if (it.isNotEmpty()) viewModel.onUiEvent(UiEvent.QueryProperty(it))
        },
        onClearValue = { query = "" },
        onBackClicked = onNavigationIconClick,
        textFieldContentDescription = infoContent.searchBar,
        onSearchAction = { viewModel.onUiEvent(UiEvent.SearchProperty(it)) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item {
                TextHeadingSecondary(
                    text = if (query.isEmpty()) infoContent.recentSearchHistory?.text.orEmpty() else infoContent.title,
                    modifier = Modifier.padding(LumenTheme.dimensions.spacing200)
                )
            }
            items(results, key = { it.matchedAddressId ?: it.hashCode() }) { result ->
                val addressLineTwo = listOfNotNull(result.suburb, result.region, result.postCode).joinToString(" ")
                ListItem(
                    leadingIcon = null,
                    label = result.addressLine.orEmpty(),
                    description = addressLineTwo,
                    onClick = {
                        viewModel.onUiEvent(
                            UiEvent.PropertyClicked(
                                if (query.isEmpty()) {
                                    infoContent.recentSearchHistory?.selectRecentSearchesInteractionKey.orEmpty()
                                } else {
                                    "choose-property"
                                }
                            )
                        )
                        if (state.isHomeHubPropertyInsightsV2FlagEnabled) {
                            onGetPropertyInsightsButtonClick(result, "${result.addressLine.orEmpty()} $addressLineTwo")
                        } else {
                            onCardLevelNavigation(result.matchedAddressId.orEmpty())
                        }
                    },
                )
            }
            if (query.isNotEmpty() && results.isEmpty()) {
                item {
                    TextBody(
                        text = infoContent.notFoundInfo.ctaText,
                        modifier = Modifier.padding(LumenTheme.dimensions.spacing200)
                    )
                }
            }
            item {
                TextButtonTertiary(
                    text = infoContent.disclaimer.linkCta.ctaText,
                    modifier = Modifier
                        .padding(LumenTheme.dimensions.spacing200)
                        .clickable {
                            viewModel.onUiEvent(UiEvent.TermsAndConditionClicked(infoContent.disclaimer.linkCta.interactionKey))
                            onNavigateToPropertySearchDeepLink(infoContent.disclaimer.linkCta.url)
                        }
                )
            }
        }
    }
}
