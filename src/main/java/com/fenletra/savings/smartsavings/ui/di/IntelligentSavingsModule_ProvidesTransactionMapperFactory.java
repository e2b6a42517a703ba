package com.fenletra.savings.smartsavings.ui.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.savings.smartsavings.business.mapper.TransactionMapper;

/**
 * Produces the TransactionMapper, which is one of the six inputs to the Mappers factory.
 */
public final class IntelligentSavingsModule_ProvidesTransactionMapperFactory implements d_2<TransactionMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesTransactionMapperFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public TransactionMapper get() {
    return providesTransactionMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesTransactionMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesTransactionMapperFactory(module);
  }

  public static TransactionMapper providesTransactionMapper(IntelligentSavingsModule instance) {
    // The module result is routed through g_2.f, so this path matches the instance get() path
    // exactly.
    return g_2.f(instance.providesTransactionMapper());
  }
}
