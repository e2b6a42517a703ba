/*
 * Builds the UniversalSearchNav binding from two inputs, the Application and a
 * SearchTransactionsFiltersDesignUpliftFlag, and hands both to
 * UniversalSearchNavigationModule.provideUniversalSearchNav. The factory stores only the module
 * and the two providers, and nothing is resolved until get runs. At that point both providers are
 * queried in argument order, and the module decides which navigation object to return. The static
 * method lets callers skip the providers and still get the same null check.
 */
package com.fenletra.universalsearch.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.navigation.UniversalSearchNav;
import com.fenletra.universalsearch.ui.flag.SearchTransactionsFiltersDesignUpliftFlag;

public final class UniversalSearchNavigationModule_ProvideUniversalSearchNavFactory implements Factory<UniversalSearchNav> {
  private final UniversalSearchNavigationModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Queried on every get call, so the module receives whatever flag object this provider yields at
   * that moment.
   */
  private final Provider<SearchTransactionsFiltersDesignUpliftFlag> searchTransactionsFiltersDesignUpliftFlagProvider;

  public UniversalSearchNavigationModule_ProvideUniversalSearchNavFactory(
      UniversalSearchNavigationModule module, Provider<Application> applicationProvider,
      Provider<SearchTransactionsFiltersDesignUpliftFlag> searchTransactionsFiltersDesignUpliftFlagProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.searchTransactionsFiltersDesignUpliftFlagProvider = searchTransactionsFiltersDesignUpliftFlagProvider;
  }

  @Override
  public UniversalSearchNav get() {
    return provideUniversalSearchNav(module, applicationProvider.get(), searchTransactionsFiltersDesignUpliftFlagProvider.get());
  }

  public static UniversalSearchNavigationModule_ProvideUniversalSearchNavFactory create(
      UniversalSearchNavigationModule module, Provider<Application> applicationProvider,
      Provider<SearchTransactionsFiltersDesignUpliftFlag> searchTransactionsFiltersDesignUpliftFlagProvider) {
    return new UniversalSearchNavigationModule_ProvideUniversalSearchNavFactory(module, applicationProvider, searchTransactionsFiltersDesignUpliftFlagProvider);
  }

  /**
   * A null result from the module raises NullPointerException here instead of being returned.
   */
  public static UniversalSearchNav provideUniversalSearchNav(UniversalSearchNavigationModule module,
      Application application, SearchTransactionsFiltersDesignUpliftFlag searchTransactionsFiltersDesignUpliftFlag) {
    return Preconditions.checkNotNull(module.provideUniversalSearchNav(application, searchTransactionsFiltersDesignUpliftFlag));
  }
}
