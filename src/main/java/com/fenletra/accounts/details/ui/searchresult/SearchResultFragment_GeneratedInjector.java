/*
 * Component contract that Hilt_SearchResultFragment casts to for injecting the fragment.
 */
package com.fenletra.accounts.details.ui.searchresult;

public interface SearchResultFragment_GeneratedInjector {
    void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
