package com.fenletra.universalsearch.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Flag that controls the search suggestions experiment variant.
 */
interface SearchSuggestionsExperimentFlag : Flag<SearchSuggestionVariant>
