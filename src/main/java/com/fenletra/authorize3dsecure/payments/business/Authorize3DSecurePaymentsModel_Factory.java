/*
 * Builds Authorize3DSecurePaymentsModel instances for Dagger from three providers: the flag, the
 * repository and the content mapper. create wraps the providers, and get pulls one value from each
 * at call time and hands them to newInstance, which calls the model constructor directly. Nothing
 * is cached here, so each get call constructs a new model, and any sharing depends on how the
 * providers themselves are scoped.
 */
package com.fenletra.authorize3dsecure.payments.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.authorize3dsecure.payments.business.flag.Authorize3DSecurePaymentsFlag;
import com.fenletra.authorize3dsecure.payments.business.mapper.PaymentsContentMapper;
import com.fenletra.authorize3dsecure.payments.data.repository.PaymentsRepository;

public final class Authorize3DSecurePaymentsModel_Factory implements Factory<Authorize3DSecurePaymentsModel> {
  /**
   * Providers are held instead of values so that each dependency is resolved only when get runs.
   */
  private final Provider<Authorize3DSecurePaymentsFlag> authorize3DSecurePaymentsFlagProvider;

  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<PaymentsContentMapper> mapperProvider;

  public Authorize3DSecurePaymentsModel_Factory(
      Provider<Authorize3DSecurePaymentsFlag> authorize3DSecurePaymentsFlagProvider,
      Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsContentMapper> mapperProvider) {
    this.authorize3DSecurePaymentsFlagProvider = authorize3DSecurePaymentsFlagProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Authorize3DSecurePaymentsModel get() {
    // Argument order must match the model constructor: flag, repository, mapper.
    return newInstance(authorize3DSecurePaymentsFlagProvider.get(),
        repositoryProvider.get(),
        mapperProvider.get());
  }

  public static Authorize3DSecurePaymentsModel_Factory create(
      Provider<Authorize3DSecurePaymentsFlag> authorize3DSecurePaymentsFlagProvider,
      Provider<PaymentsRepository> repositoryProvider,
      Provider<PaymentsContentMapper> mapperProvider) {
    return new Authorize3DSecurePaymentsModel_Factory(authorize3DSecurePaymentsFlagProvider, repositoryProvider, mapperProvider);
  }

  public static Authorize3DSecurePaymentsModel newInstance(
      Authorize3DSecurePaymentsFlag authorize3DSecurePaymentsFlag, PaymentsRepository repository,
      PaymentsContentMapper mapper) {
    return new Authorize3DSecurePaymentsModel(authorize3DSecurePaymentsFlag, repository, mapper);
  }
}
