/*
 * The Hilt base class casts its component to this interface to inject the results fragment.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view;

public interface UniversalSearchResultsFragment_GeneratedInjector {
  void injectUniversalSearchResultsFragment(UniversalSearchResultsFragment universalSearchResultsFragment);
}
