/*
 * Shows a searchable list of tax countries and decides what happens when one is picked, all driven
 * by the view model's state. CountrySelectionMainScreen collects that state and shows a spinner
 * while loading. It sends error flags to the error navigation callback, and otherwise hands the
 * page content and country list to the stateless CountrySelectionScreen. The search text is held
 * here in saveable state, and every edit is sent to the view model as a SearchCountries event. The
 * rows drawn are whatever the view model puts in countryList. Selection rules stay in the main
 * screen, while SelectableCountryItem only draws a row with tracking and accessibility text.
 */
package com.fenletra.customercrs.ui.countryselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.customercrs.business.model.CountryListPageContent
import com.fenletra.customercrs.business.model.TaxCountry
import com.fenletra.customercrs.ui.R
import com.fenletra.customercrs.ui.countryselection.model.CountrySelectionContract.CountrySelectionScreenUiEvent
import com.fenletra.customercrs.ui.countryselection.viewmodel.CountrySelectionViewModel
import com.fenletra.designsystem.common.behaviouraltracking.ElementType
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextFieldSearch
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.meltatec.enableMeltaTecTracking

@Composable
internal fun CountrySelectionMainScreen(
    model: CountrySelectionViewModel,
    navigateToAddTinDetailsScreen: (String) -> Unit,
    navigateToErrorScreen: (isContentError: Boolean) -> Unit,
    onCloseClicked: () -> Unit
) {
    // Each new state emitted by the view model recomposes this screen, and collection pauses while
    // the lifecycle is below STARTED.
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // The query lives in the UI rather than in view state, so the text field reflects typing at
    // once while filtering happens in the view model.
    var searchQuery by rememberSaveable { mutableStateOf("") }

    when {
        // The when branches are checked in order: loading wins over both error flags, and content
        // is only drawn when none of them is set.
        viewState.isLoading -> {
            SpinnerFullScreenModal(true, null)
        }

        // These branches call navigation from an effect, so the call runs once when the error
        // flag is set rather than on every recomposition; content errors are checked before country
        // list errors and take priority.
        viewState.isContentError -> {
            LaunchedEffect(true) {
                navigateToErrorScreen(true)
            }
        }

        viewState.isCountryListError -> {
            // The false argument tells the error screen this is a country list failure rather than
            // a content failure.
            LaunchedEffect(false) {
                navigateToErrorScreen(false)
            }
        }

        else -> {
            val countryListPageContent = viewState.pageContent
            val countryList = viewState.countryList
            // If either the page content or the list is still null with no flag set, this branch
            // draws nothing.
            if (countryListPageContent != null && countryList != null) {
                // onQueryChanged stores the new text first and then sends that same text to the
                // view model, so the event always carries the latest query.
                CountrySelectionScreen(
                    pageContent = countryListPageContent,
                    countryList = countryList,
                    searchQuery = searchQuery,
                    onQueryChanged = {
                        searchQuery = it
                        model.onUiEvent(CountrySelectionScreenUiEvent.SearchCountries(searchQuery))
                    },
                    onCountrySelected = {
                        if (viewState.isAusOverseas &&
                            it.countryCode == countryListPageContent.australiaTaxExemption.countryCode
                        ) {
                            // When isAusOverseas is set and Australia is tapped, the screen just
                            // closes and no event is sent.
                            onCloseClicked()
                        } else if (viewState.countryListAdded?.contains(it.countryCode) == true) {
                            // A country already in countryListAdded also just closes the screen; a
                            // null countryListAdded counts as not added because of the == true
                            // check.
                            onCloseClicked()
                        } else if (it.countryCode == countryListPageContent.australiaTaxExemption.countryCode) {
                            // The exemption code and description sent here come from the page
                            // content, not from the tapped TaxCountry, and the screen then closes
                            // instead of asking for TIN details.
                            model.onUiEvent(
                                CountrySelectionScreenUiEvent.OnAustraliaCountrySelected(
                                    countryListPageContent.australiaTaxExemption.countryCode,
                                    countryListPageContent.australiaTaxExemption.countryName,
                                    countryListPageContent.australiaTaxExemption.exemptionCode,
                                    countryListPageContent.australiaTaxExemption.exemptionDescription
                                )
                            )
                            onCloseClicked()
                        } else {
                            // The view model is told about the choice before navigation, and only
                            // the country code travels to the TIN details screen.
                            model.onUiEvent(CountrySelectionScreenUiEvent.OnCountrySelected(it))
                            navigateToAddTinDetailsScreen(it.countryCode)
                        }
                    },
                    onCloseClicked = onCloseClicked

                )
            }
        }
    }
}

/**
 * Holds no state of its own: the query, list and all reactions come from the caller, and the
 * defaulted callbacks do nothing.
 */
@Composable
fun CountrySelectionScreen(
    pageContent: CountryListPageContent,
    countryList: List<TaxCountry>,
    searchQuery: String,
    onQueryChanged: (String) -> Unit = {},
    onCountrySelected: (TaxCountry) -> Unit,
    onCloseClicked: () -> Unit = {}
) {
    val listState = rememberLazyListState()

    // The top bar has an empty title, so the heading below serves as the page title; back behaves
    // the same as close.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = { onCloseClicked() }
    ) { paddingValues ->
        val keyboardManager = LocalFocusManager.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextHeadingPrimary(
                text = pageContent.title,
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                    .semantics { heading() }
            )
            // Announces the number of matches (or the no-results message) while searching
            val contentDescription = if (searchQuery.isNotEmpty()) {
                // For example, a query that leaves three matches sets a description built from the
                // plural resource with count 3, and an empty query sets an empty description.
                if (countryList.isNotEmpty()) {
                    pluralStringResource(
                        R.plurals.search_countries_count_accessibility,
                        countryList.size, countryList.size
                    )
                } else {
                    // A search with no matches reads out the same error title that
                    // EmptySearchResults shows.
                    pageContent.searchResultErrorTitle
                }
            } else {
                ""
            }

            // Clearing sends an empty string through the same path as typing, so the view model
            // receives SearchCountries(""). The Search key only clears focus to hide the keyboard,
            // because filtering already runs on every change.
            TextFieldSearch(
                value = searchQuery,
                placeholder = stringResource(id = R.string.search_country_hint),
                onValueChanged = {
                    onQueryChanged(it)
                },
                onClearValue = {
                    onQueryChanged("")
                },
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.spacing250,
                        vertical = LumenTheme.dimensions.spacing200
                    ).semantics { this.contentDescription = contentDescription }
                    .testTag("searchBar"),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search
                    ),
                keyboardActions =
                    KeyboardActions(
                        onSearch = {
                            keyboardManager.clearFocus()
                        }
                    )
            )

            // itemsIndexed supplies each row's position, which the row needs for its spoken "n of
            // count" text.
            LazyColumn(
                modifier = Modifier
                    .padding(bottom = LumenTheme.dimensions.spacing200)
                    .testTag("CountryList"),
                state = listState
            ) {
                itemsIndexed(
                    items = countryList
                ) { index, searchResult ->
                    SelectableCountryItem(
                        country = searchResult,
                        isSearching = searchQuery.isNotEmpty(),
                        index = index,
                        count = countryList.size,
                        onCountrySelected = {
                            keyboardManager.clearFocus()
                            onCountrySelected(searchResult)
                        }
                    )
                }
            }
            // The message appears whenever the list is empty, including when the query is empty.
            if (countryList.isEmpty()) {
                EmptySearchResults(text = pageContent.searchResultErrorTitle)
            }
        }
    }
}

/**
 * The page padding is added to the modifier passed in, so callers can add more modifiers but not
 * replace this padding.
 */
@Composable
private fun EmptySearchResults(
    modifier: Modifier = Modifier,
    text: String
) {
    TextBody(
        text = text,
        modifier = modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal
        )
    )
}

@Previews
@Composable
private fun Preview(){
    FenletraTheme {
    }
}

@Composable
private fun SelectableCountryItem(
    country: TaxCountry,
    isSearching: Boolean,
    index: Int,
    count: Int,
    onCountrySelected: (TaxCountry) -> Unit
) {
    Column {
        // The application context, not the activity context, is passed to the tracking modifier.
        val context = LocalContext.current.applicationContext
        // Every row reports the same element id, "selectCountryList", so taps are tracked without
        // naming the country.
        ListItem(
            modifier = Modifier
                .enableMeltaTecTracking(
                    appContext = context,
                    elementId = "selectCountryList",
                    elementType = ElementType.ClickableText
                )
                // While searching, the position in the result list is read out as well
                .semantics {
                    // The index is zero-based, so the third of five results while searching reads
                    // "France 3 of 5" if that row is France.
                    this.contentDescription =
                        if (isSearching) "${country.countryName} ${index + 1} of ${count}" else {
                            country.countryName
                        }
                }
                .testTag("searchResultCountry=${country.countryName}"),
            onClick = { onCountrySelected(country) }
        ) {
            // The label's own semantics are cleared so screen readers announce only the row's
            // content description, not the name twice.
            StackedLabelDescription(
                label = country.countryName,
                modifier = Modifier.clearAndSetSemantics {}
            )
        }
        // A divider is drawn after every row, the last one included.
        Divider()
    }
}
