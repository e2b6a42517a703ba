/*
 * Turns a Flag<Boolean> into the SearchTransactionsFiltersDesignUpliftFlag type through
 * SearchTransactionsFiltersDesignUpliftModule.Companion.provideSearchTransactionsFiltersDesignUpliftFlag.
 * The boolean flag is taken from its provider each time get runs and is then passed to the static
 * method, which applies the null check. The same result type is a dependency of the
 * UniversalSearchNav factory.
 */
package com.fenletra.universalsearch.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.universalsearch.ui.flag.SearchTransactionsFiltersDesignUpliftFlag;

public final class SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideSearchTransactionsFiltersDesignUpliftFlagFactory implements Factory<SearchTransactionsFiltersDesignUpliftFlag> {
  /**
   * Read only when get is called, never at construction.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideSearchTransactionsFiltersDesignUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public SearchTransactionsFiltersDesignUpliftFlag get() {
    return provideSearchTransactionsFiltersDesignUpliftFlag(flagProvider.get());
  }

  public static SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideSearchTransactionsFiltersDesignUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideSearchTransactionsFiltersDesignUpliftFlagFactory(flagProvider);
  }

  /**
   * Throws NullPointerException if the companion method returns null.
   */
  public static SearchTransactionsFiltersDesignUpliftFlag provideSearchTransactionsFiltersDesignUpliftFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(SearchTransactionsFiltersDesignUpliftModule.Companion.provideSearchTransactionsFiltersDesignUpliftFlag(flag));
  }
}
