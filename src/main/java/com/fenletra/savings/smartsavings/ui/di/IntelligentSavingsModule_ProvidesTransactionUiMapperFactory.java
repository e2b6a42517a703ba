/*
 * Supplies the TransactionUiMapper used by the transactions view by calling
 * IntelligentSavingsModule.providesTransactionUiMapper, which takes no arguments. Both get() and
 * the static helper go through the module and reject a null result with a NullPointerException.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper;

public final class IntelligentSavingsModule_ProvidesTransactionUiMapperFactory implements Factory<TransactionUiMapper> {
  private final IntelligentSavingsModule module;

  public IntelligentSavingsModule_ProvidesTransactionUiMapperFactory(
      IntelligentSavingsModule module) {
    this.module = module;
  }

  @Override
  public TransactionUiMapper get() {
    // The module is called on each request, and no instance is kept here.
    return providesTransactionUiMapper(module);
  }

  public static IntelligentSavingsModule_ProvidesTransactionUiMapperFactory create(
      IntelligentSavingsModule module) {
    return new IntelligentSavingsModule_ProvidesTransactionUiMapperFactory(module);
  }

  public static TransactionUiMapper providesTransactionUiMapper(IntelligentSavingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionUiMapper());
  }
}
