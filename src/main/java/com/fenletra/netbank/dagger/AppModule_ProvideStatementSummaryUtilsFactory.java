package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.storage.DataStorage;

/**
 * Builds StatementSummaryUtils from a Context and a DataStorage. That DataStorage is one of
 * several bindings of the same type in this module, such as the plain, push and tokenisation
 * storage.
 */
public final class AppModule_ProvideStatementSummaryUtilsFactory implements d_2<StatementSummaryUtils> {
  private final AppModule module;

  private final h_2<Context> contextProvider;

  private final h_2<DataStorage> appPreferencesProvider;

  public AppModule_ProvideStatementSummaryUtilsFactory(AppModule module,
      h_2<Context> contextProvider, h_2<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public StatementSummaryUtils get() {
    // Context and DataStorage are both resolved per call, in constructor order.
    return provideStatementSummaryUtils(module, contextProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideStatementSummaryUtilsFactory create(AppModule module,
      h_2<Context> contextProvider, h_2<DataStorage> appPreferencesProvider) {
    return new AppModule_ProvideStatementSummaryUtilsFactory(module, contextProvider, appPreferencesProvider);
  }

  public static StatementSummaryUtils provideStatementSummaryUtils(AppModule instance,
      Context context, DataStorage appPreferences) {
    return g_2.f(instance.provideStatementSummaryUtils(context, appPreferences));
  }
}
