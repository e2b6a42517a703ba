/*
 * Renders the search view for a load-results preview using the hint from data, an empty query, and
 * cancel and invalid-search handlers that do nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails

/**
 * Of data, only searchHint is read.
 */
class ShowLoadSearchResultsScreenPreviewContent(private val data: CommSecMarketSearchContentDetails) {

    @Suppress("FunctionNaming")
    @Composable
    operator fun invoke() {

        SearchView(
            hintText = data.searchHint,
            onCancelSearchClicked = {},
            searchText = TextFieldValue(""),
            onInvalidSearch = {}
        )
    }
}
