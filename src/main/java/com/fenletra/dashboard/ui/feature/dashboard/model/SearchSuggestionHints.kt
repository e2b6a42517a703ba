/*
 * Fixed set of search hint options, each tied to a string resource ID from the module's R class.
 */
package com.fenletra.dashboard.ui.feature.dashboard.model

import com.fenletra.dashboard.ui.R

enum class SearchSuggestionHints(val resId: Int) {
    STATEMENT(R.string.dashboard_universal_search_title_1),
    GROCERY(R.string.dashboard_universal_search_title_2),
    BILL(R.string.dashboard_universal_search_title_3),
    CARDLESS(R.string.dashboard_universal_search_title_4),
    PAYID(R.string.dashboard_universal_search_title_5)
}
