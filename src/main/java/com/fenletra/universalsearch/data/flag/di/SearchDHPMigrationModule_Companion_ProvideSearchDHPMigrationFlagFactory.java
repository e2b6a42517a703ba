/*
 * Turns a Flag<Boolean>, taken from flagProvider on each get(), into a SearchDHPMigrationFlag
 * through SearchDHPMigrationModule.Companion.provideSearchDHPMigrationFlag.
 */
package com.fenletra.universalsearch.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.universalsearch.data.flag.SearchDHPMigrationFlag;

public final class SearchDHPMigrationModule_Companion_ProvideSearchDHPMigrationFlagFactory implements Factory<SearchDHPMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public SearchDHPMigrationModule_Companion_ProvideSearchDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public SearchDHPMigrationFlag get() {
    // Nothing is cached: each call asks the provider again and runs the module method again.
    return provideSearchDHPMigrationFlag(flagProvider.get());
  }

  public static SearchDHPMigrationModule_Companion_ProvideSearchDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new SearchDHPMigrationModule_Companion_ProvideSearchDHPMigrationFlagFactory(flagProvider);
  }

  public static SearchDHPMigrationFlag provideSearchDHPMigrationFlag(Flag<Boolean> flag) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(SearchDHPMigrationModule.Companion.provideSearchDHPMigrationFlag(flag));
  }
}
