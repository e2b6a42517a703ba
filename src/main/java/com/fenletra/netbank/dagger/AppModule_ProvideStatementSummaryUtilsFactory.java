/*
 * Turns AppModule.provideStatementSummaryUtils into a Factory of StatementSummaryUtils. It is
 * built from a Context and a DataStorage, both taken from providers at each get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.storage.DataStorage;

public final class AppModule_ProvideStatementSummaryUtilsFactory implements Factory<StatementSummaryUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is typed only as DataStorage, the same type the push-store, storage and tokenisation
   * factories return. So which store arrives here is decided by how this provider is wired, not by
   * this class.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public AppModule_ProvideStatementSummaryUtilsFactory(AppModule module,
      Provider<Context> contextProvider, Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public StatementSummaryUtils get() {
    // The Context is requested before the DataStorage. If the Context provider fails, the
    // DataStorage is never requested.
    return provideStatementSummaryUtils(module, contextProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideStatementSummaryUtilsFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<DataStorage> appPreferencesProvider) {
    return new AppModule_ProvideStatementSummaryUtilsFactory(module, contextProvider, appPreferencesProvider);
  }

  public static StatementSummaryUtils provideStatementSummaryUtils(AppModule instance,
      Context context, DataStorage appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatementSummaryUtils(context, appPreferences));
  }
}
