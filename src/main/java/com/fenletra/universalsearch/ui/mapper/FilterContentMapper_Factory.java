/*
 * Builds FilterContentMapper instances for Dagger from a provider of the design-uplift flag: get()
 * asks the provider for a flag value on each call and hands it to newInstance, which calls the
 * mapper's constructor directly.
 */
package com.fenletra.universalsearch.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.universalsearch.ui.flag.SearchTransactionsFiltersDesignUpliftFlag;

public final class FilterContentMapper_Factory implements Factory<FilterContentMapper> {
  private final Provider<SearchTransactionsFiltersDesignUpliftFlag> searchTransactionsFiltersDesignUpliftFlagProvider;

  public FilterContentMapper_Factory(
      Provider<SearchTransactionsFiltersDesignUpliftFlag> searchTransactionsFiltersDesignUpliftFlagProvider) {
    this.searchTransactionsFiltersDesignUpliftFlagProvider = searchTransactionsFiltersDesignUpliftFlagProvider;
  }

  @Override
  public FilterContentMapper get() {
    // The flag is fetched on every get(), not at construction, so the provider's own scoping
    // decides whether mappers share one flag instance.
    return newInstance(searchTransactionsFiltersDesignUpliftFlagProvider.get());
  }

  public static FilterContentMapper_Factory create(
      Provider<SearchTransactionsFiltersDesignUpliftFlag> searchTransactionsFiltersDesignUpliftFlagProvider) {
    return new FilterContentMapper_Factory(searchTransactionsFiltersDesignUpliftFlagProvider);
  }

  public static FilterContentMapper newInstance(
      SearchTransactionsFiltersDesignUpliftFlag searchTransactionsFiltersDesignUpliftFlag) {
    return new FilterContentMapper(searchTransactionsFiltersDesignUpliftFlag);
  }
}
