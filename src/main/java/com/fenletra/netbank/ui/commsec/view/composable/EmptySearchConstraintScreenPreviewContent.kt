/*
 * Previews the search screen with an empty query by rendering SearchView with the hint from data
 * and cancel and invalid-search callbacks that do nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails

class EmptySearchConstraintScreenPreviewContent(private val data: CommSecMarketSearchContentDetails) {

    @Suppress("FunctionNaming")
    @Composable
    operator fun invoke() {

        // An empty TextFieldValue holds no text and puts the cursor at position 0.
        SearchView(
            hintText = data.searchHint,
            onCancelSearchClicked = {},
            searchText = TextFieldValue(""),
            onInvalidSearch = {}
        )
    }
}
