/*
 * Renders the country selection screen from fixed sample data, with no live data needed. Headers,
 * country rows and dividers are listed in display order and turned into an immutable list for the
 * view state. The query is empty and every callback does nothing.
 */
package com.fenletra.overseaspayments.ui.countrylist.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.CountryListAemContent
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListSelectorViewState
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListUiItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.getDefaultAemContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A mutable internal var, so other code in the module can swap in a different lambda. Each
 * DividerItem ends one group before the next header. remember keeps the same no-op navController
 * and onBackPressed lambdas across recompositions.
 */
internal var `lambda-1`: @Composable () -> Unit = {
    val items = arrayOf(
        CountryListUiItem.HeaderItem("Popular Countries"),
        CountryListUiItem.CountryItem(Country("AU", "Australia", "AUD")),
        CountryListUiItem.CountryItem(Country("US", "United States", "USD")),
        CountryListUiItem.DividerItem,
        CountryListUiItem.HeaderItem("A"),
        CountryListUiItem.CountryItem(Country("AF", "Afghanistan", "AFN")),
        CountryListUiItem.CountryItem(Country("AL", "Albania", "ALB")),
        CountryListUiItem.CountryItem(Country("AZ", "Algeria", "DZD")),
        CountryListUiItem.DividerItem,
        CountryListUiItem.HeaderItem("C"),
        CountryListUiItem.CountryItem(Country("CH", "Cambodia", "KHR")),
        CountryListUiItem.CountryItem(Country("CA", "Canada", "CAD"))
    )

    // Wrap the preview items in the list type the view state expects
    val uiItems: ImmutableList<CountryListUiItem> = items.toImmutableList()
    CountrySelectionScreen(
        countrySelectorViewState = CountryListSelectorViewState(
            query = "",
            countryListUiItems = uiItems,
            countryListAemContent = CountryListAemContent(
                pageHeader = "Select a country",
                commonCtaLabel = "Search",
                commonPlaceHolder = "Search for a country",
                commonRecentHeading = "Frequent used countries",
                commonErrorAemContent = getDefaultAemContent().commonErrorAemContent
            )
        ),
        searchQuery = "",
        onSearchQueryChange = {},
        onCountrySelect = {},
        navController = remember { {} },
        onBackPressed = remember { {} },
    )
}
