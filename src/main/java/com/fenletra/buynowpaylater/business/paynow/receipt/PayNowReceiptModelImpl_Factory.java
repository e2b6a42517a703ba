package com.fenletra.buynowpaylater.business.paynow.receipt;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;

/**
 * Builds a receipt model from a repository and a mapper supplied through providers.
 */
public final class PayNowReceiptModelImpl_Factory implements d_2<PayNowReceiptModelImpl> {
  private final h_2<BuyNowPayLaterRepository> repositoryProvider;

  private final h_2<PayNowReceiptMapper> mapperProvider;

  public PayNowReceiptModelImpl_Factory(h_2<BuyNowPayLaterRepository> repositoryProvider,
      h_2<PayNowReceiptMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PayNowReceiptModelImpl get() {
    // Both providers are asked for a value on every get, so each model instance receives whatever
    // those providers hand out at that moment.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static PayNowReceiptModelImpl_Factory create(
      h_2<BuyNowPayLaterRepository> repositoryProvider,
      h_2<PayNowReceiptMapper> mapperProvider) {
    return new PayNowReceiptModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Argument order must match the model constructor: repository first, then mapper.
   */
  public static PayNowReceiptModelImpl newInstance(BuyNowPayLaterRepository repository,
      PayNowReceiptMapper mapper) {
    return new PayNowReceiptModelImpl(repository, mapper);
  }
}
