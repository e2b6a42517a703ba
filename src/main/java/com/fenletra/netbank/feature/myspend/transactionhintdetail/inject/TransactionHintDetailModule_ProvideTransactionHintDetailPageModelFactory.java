/*
 * Wraps the module's page-model method as a Dagger Factory. It holds the module and a provider of
 * the page factory, which create passes to the constructor. Each get() pulls a page factory from
 * that provider and passes it with the module to the static provideTransactionHintDetailPageModel.
 * That method calls the module, which attaches the I/O scheduler, and rejects a null result
 * through checkNotNullFromProvides. So one get() call runs the page-factory step first and then
 * builds the model.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageFactory;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageModel;

public final class TransactionHintDetailModule_ProvideTransactionHintDetailPageModelFactory implements Factory<TransactionHintDetailPageModel> {
  private final TransactionHintDetailModule module;

  /**
   * Asked once per get() for the factory the new page model is built on.
   */
  private final Provider<TransactionHintDetailPageFactory> transactionHintDetailPageFactoryProvider;

  public TransactionHintDetailModule_ProvideTransactionHintDetailPageModelFactory(
      TransactionHintDetailModule module,
      Provider<TransactionHintDetailPageFactory> transactionHintDetailPageFactoryProvider) {
    this.module = module;
    this.transactionHintDetailPageFactoryProvider = transactionHintDetailPageFactoryProvider;
  }

  @Override
  public TransactionHintDetailPageModel get() {
    return provideTransactionHintDetailPageModel(module, transactionHintDetailPageFactoryProvider.get());
  }

  public static TransactionHintDetailModule_ProvideTransactionHintDetailPageModelFactory create(
      TransactionHintDetailModule module,
      Provider<TransactionHintDetailPageFactory> transactionHintDetailPageFactoryProvider) {
    return new TransactionHintDetailModule_ProvideTransactionHintDetailPageModelFactory(module, transactionHintDetailPageFactoryProvider);
  }

  public static TransactionHintDetailPageModel provideTransactionHintDetailPageModel(
      TransactionHintDetailModule instance,
      TransactionHintDetailPageFactory transactionHintDetailPageFactory) {
    // A null from the module fails here rather than reaching the presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionHintDetailPageModel(transactionHintDetailPageFactory));
  }
}
