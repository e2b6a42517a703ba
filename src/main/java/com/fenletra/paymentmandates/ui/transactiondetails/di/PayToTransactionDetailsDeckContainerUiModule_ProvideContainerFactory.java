/*
 * Supplies a Kotlin Pair that links the transaction details container UI with a DeckContainer
 * class. It does this by passing a PayToTransactionDetailsContainerUi from its provider to the
 * module's provideContainer method. The module object is stored once and reused by every get,
 * while the UI is fetched from the provider each time.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.di;

import kotlin.reflect.KClass;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.deck.DeckContainer;
import com.fenletra.deck.DeckContainerUi;
import com.fenletra.paymentmandates.ui.transactiondetails.view.PayToTransactionDetailsContainerUi;

import kotlin.Pair;

public final class PayToTransactionDetailsDeckContainerUiModule_ProvideContainerFactory implements Factory<Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>>> {
  private final PayToTransactionDetailsDeckContainerUiModule module;

  private final Provider<PayToTransactionDetailsContainerUi> containerUiProvider;

  public PayToTransactionDetailsDeckContainerUiModule_ProvideContainerFactory(
      PayToTransactionDetailsDeckContainerUiModule module,
      Provider<PayToTransactionDetailsContainerUi> containerUiProvider) {
    this.module = module;
    this.containerUiProvider = containerUiProvider;
  }

  @Override
  public Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> get() {
    return provideContainer(module, containerUiProvider.get());
  }

  public static PayToTransactionDetailsDeckContainerUiModule_ProvideContainerFactory create(
      PayToTransactionDetailsDeckContainerUiModule module,
      Provider<PayToTransactionDetailsContainerUi> containerUiProvider) {
    return new PayToTransactionDetailsDeckContainerUiModule_ProvideContainerFactory(module, containerUiProvider);
  }

  public static Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> provideContainer(
      PayToTransactionDetailsDeckContainerUiModule instance,
      PayToTransactionDetailsContainerUi containerUi) {
    // checkNotNull turns a null result from the module's provideContainer into a
    // NullPointerException at this point. Without it, a null Pair would reach whatever consumes
    // this binding.
    return Preconditions.checkNotNull(instance.provideContainer(containerUi));
  }
}
