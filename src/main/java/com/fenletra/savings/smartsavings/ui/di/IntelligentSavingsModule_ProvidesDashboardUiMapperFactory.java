/*
 * Produces a DashboardUiMapper that depends on a TransactionUiMapper. The factory holds the module
 * and a Provider for the transaction mapper. On each get() it resolves that provider and passes
 * the result to the module's providesDashboardUiMapper through the static helper, which rejects
 * null.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.ui.view.dashboard.mapper.DashboardUiMapper;
import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper;

public final class IntelligentSavingsModule_ProvidesDashboardUiMapperFactory implements Factory<DashboardUiMapper> {
  private final IntelligentSavingsModule module;

  /**
   * Resolved lazily, so the transaction mapper is obtained only when a DashboardUiMapper is
   * requested.
   */
  private final Provider<TransactionUiMapper> transactionMapperProvider;

  public IntelligentSavingsModule_ProvidesDashboardUiMapperFactory(IntelligentSavingsModule module,
      Provider<TransactionUiMapper> transactionMapperProvider) {
    this.module = module;
    this.transactionMapperProvider = transactionMapperProvider;
  }

  @Override
  public DashboardUiMapper get() {
    // The transaction mapper is fetched before the module method runs, because it is that method's
    // only argument.
    return providesDashboardUiMapper(module, transactionMapperProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesDashboardUiMapperFactory create(
      IntelligentSavingsModule module,
      Provider<TransactionUiMapper> transactionMapperProvider) {
    return new IntelligentSavingsModule_ProvidesDashboardUiMapperFactory(module, transactionMapperProvider);
  }

  public static DashboardUiMapper providesDashboardUiMapper(IntelligentSavingsModule instance,
      TransactionUiMapper transactionMapper) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardUiMapper(transactionMapper));
  }
}
