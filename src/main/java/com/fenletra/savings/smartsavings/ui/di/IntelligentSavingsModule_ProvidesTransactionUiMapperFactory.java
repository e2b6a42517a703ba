package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper;

/**
 * Supplies the UI-side TransactionUiMapper, which is a different type from the business
 * TransactionMapper factory beside it.
 */
public final class IntelligentSavingsModule_ProvidesTransactionUiMapperFactory implements d_2<TransactionUiMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesTransactionUiMapperFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public TransactionUiMapper get() {
    return providesTransactionUiMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesTransactionUiMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesTransactionUiMapperFactory(module);
  }

  public static TransactionUiMapper providesTransactionUiMapper(IntelligentSavingsModule instance) {
    // Each call asks the module again, and the result is passed through g_2.f before it is
    // returned.
    return g_2.f(instance.providesTransactionUiMapper());
  }
}
