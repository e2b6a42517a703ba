/*
 * Wraps a Flag<String> into a SearchSuggestionsExperimentFlag through
 * SearchSuggestionsExperimentModule.Companion.provideSearchSuggestionsExperimentFlag. Its single
 * dependency is the string flag provider, which is read on each get. Because the method lives on
 * the companion, no module instance is kept.
 */
package com.fenletra.universalsearch.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.universalsearch.ui.flag.SearchSuggestionsExperimentFlag;

public final class SearchSuggestionsExperimentModule_Companion_ProvideSearchSuggestionsExperimentFlagFactory implements Factory<SearchSuggestionsExperimentFlag> {
  private final Provider<Flag<String>> flagProvider;

  public SearchSuggestionsExperimentModule_Companion_ProvideSearchSuggestionsExperimentFlagFactory(
      Provider<Flag<String>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public SearchSuggestionsExperimentFlag get() {
    return provideSearchSuggestionsExperimentFlag(flagProvider.get());
  }

  public static SearchSuggestionsExperimentModule_Companion_ProvideSearchSuggestionsExperimentFlagFactory create(
      Provider<Flag<String>> flagProvider) {
    return new SearchSuggestionsExperimentModule_Companion_ProvideSearchSuggestionsExperimentFlagFactory(flagProvider);
  }

  /**
   * Can also be called directly with a flag already in hand. A null return from the companion
   * method ends in NullPointerException instead of being passed on.
   */
  public static SearchSuggestionsExperimentFlag provideSearchSuggestionsExperimentFlag(
      Flag<String> flag) {
    return Preconditions.checkNotNull(SearchSuggestionsExperimentModule.Companion.provideSearchSuggestionsExperimentFlag(flag));
  }
}
