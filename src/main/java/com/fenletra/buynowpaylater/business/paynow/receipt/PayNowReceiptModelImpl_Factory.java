/*
 * Builds PayNowReceiptModelImpl objects for Dagger by reading the repository and the mapper from
 * their providers at each get call and passing them to the model's constructor.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;

public final class PayNowReceiptModelImpl_Factory implements Factory<PayNowReceiptModelImpl> {
  private final Provider<BuyNowPayLaterRepository> repositoryProvider;

  private final Provider<PayNowReceiptMapper> mapperProvider;

  public PayNowReceiptModelImpl_Factory(Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<PayNowReceiptMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PayNowReceiptModelImpl get() {
    // Each call asks both providers again, so the model gets whatever instances the providers
    // yield at that moment, never ones cached by this factory.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static PayNowReceiptModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<PayNowReceiptMapper> mapperProvider) {
    return new PayNowReceiptModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the model directly.
   */
  public static PayNowReceiptModelImpl newInstance(BuyNowPayLaterRepository repository,
      PayNowReceiptMapper mapper) {
    return new PayNowReceiptModelImpl(repository, mapper);
  }
}
