/*
 * Renders the search view for a no-results preview, using only the hint from data, an empty query
 * and callbacks that do nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails

class NoResultsScreenPreviewContent(private val data: CommSecMarketSearchContentDetails) {

    @Suppress("FunctionNaming")
    @Composable
    operator fun invoke() {

        // Nothing here reads state, so each call draws the same view for the same data.
        SearchView(
            hintText = data.searchHint,
            onCancelSearchClicked = {},
            searchText = TextFieldValue(""),
            onInvalidSearch = {}
        )
    }
}
