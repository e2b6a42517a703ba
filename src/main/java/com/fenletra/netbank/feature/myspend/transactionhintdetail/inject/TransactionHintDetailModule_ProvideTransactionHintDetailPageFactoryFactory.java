/*
 * Wraps the module's page-factory method as a Dagger Factory. get() passes the stored module to
 * the static provider method, which calls it and rejects a null result. No providers are held,
 * because the module method takes no arguments.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageFactory;

public final class TransactionHintDetailModule_ProvideTransactionHintDetailPageFactoryFactory implements Factory<TransactionHintDetailPageFactory> {
  private final TransactionHintDetailModule module;

  public TransactionHintDetailModule_ProvideTransactionHintDetailPageFactoryFactory(
      TransactionHintDetailModule module) {
    this.module = module;
  }

  @Override
  public TransactionHintDetailPageFactory get() {
    return provideTransactionHintDetailPageFactory(module);
  }

  public static TransactionHintDetailModule_ProvideTransactionHintDetailPageFactoryFactory create(
      TransactionHintDetailModule module) {
    return new TransactionHintDetailModule_ProvideTransactionHintDetailPageFactoryFactory(module);
  }

  public static TransactionHintDetailPageFactory provideTransactionHintDetailPageFactory(
      TransactionHintDetailModule instance) {
    // Fails if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionHintDetailPageFactory());
  }
}
