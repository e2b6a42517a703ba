/*
 * Component contract that Hilt_SearchFilterFragment casts to for injecting the fragment.
 */
package com.fenletra.accounts.details.ui.searchfilter;

public interface SearchFilterFragment_GeneratedInjector {
    void injectSearchFilterFragment(SearchFilterFragment searchFilterFragment);
}
