/*
 * Supplies the TransactionMapper by calling IntelligentSavingsModule.providesTransactionMapper,
 * which takes no arguments. Both get() and the static helper go through the module and reject a
 * null result with a NullPointerException.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.business.mapper.TransactionMapper;

public final class IntelligentSavingsModule_ProvidesTransactionMapperFactory implements Factory<TransactionMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesTransactionMapperFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public TransactionMapper get() {
    // The module is called on each request, and no instance is kept here.
    return providesTransactionMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesTransactionMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesTransactionMapperFactory(module);
  }

  public static TransactionMapper providesTransactionMapper(IntelligentSavingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionMapper());
  }
}
