/*
 * Experiment arms for search suggestions; Control is the default and fallback.
 */
package com.fenletra.universalsearch.ui.flag

enum class SearchSuggestionVariant {
    Control,
    A,
    B,
    C;
}
