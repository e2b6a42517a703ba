/*
 * Builds fixed page content and a two-country list, then passes them with an empty search query to
 * CountrySelectionScreen, so the screen renders without any view model or loaded data.
 */
package com.fenletra.customercrs.ui.countryselection.view

import androidx.compose.runtime.Composable
import com.fenletra.customercrs.business.model.AustraliaTaxExemption
import com.fenletra.customercrs.business.model.CountryListPageContent
import com.fenletra.customercrs.business.model.TaxCountry
import com.fenletra.customercrs.business.model.TaxRequirements

@Composable
fun CountrySelectionScreenPreviewContent() {
    // Arguments are positional, so they follow CountryListPageContent's parameter order.
    val content =
        CountryListPageContent(
            "Add Country",
            "No search result found",
            AustraliaTaxExemption("AU", "Australia", "Test", "Test"),
        )

    // The two entries differ in the first TaxRequirements argument, true and false, so both cases
    // appear in one render.
    val countrySearchResult =
        listOf(
            TaxCountry(
                "1",
                "Australia",
                TaxRequirements(true, "TIN"),
            ),
            TaxCountry(
                "2",
                "Not Australia",
                TaxRequirements(false, "Some other TIN"),
            ),
        )
    // The no-op onCountrySelected means taps do nothing in the preview.
    CountrySelectionScreen(
        pageContent = content,
        countryList = countrySearchResult,
        searchQuery = "",
        onCountrySelected = { },
    )
}
