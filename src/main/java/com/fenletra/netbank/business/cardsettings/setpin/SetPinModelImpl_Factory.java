/*
 * Builds SetPinModelImpl from three providers: the set-pin repository, the content mapper and the
 * response validity checker. get resolves each provider on every call and forwards the results to
 * newInstance, which passes them to the model constructor in that same order; create just wraps
 * the providers in a new factory.
 */
package com.fenletra.netbank.business.cardsettings.setpin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.cardsettings.setpin.checker.SetPinResponseValidityChecker;
import com.fenletra.netbank.business.cardsettings.setpin.mapper.SetPinContentMapper;
import com.fenletra.repository.cardsettings.SetPinRepository;

/** Factory for {@link SetPinModelImpl}. */
public final class SetPinModelImpl_Factory implements Factory<SetPinModelImpl> {
  private final Provider<SetPinRepository> setPinRepositoryProvider;

  private final Provider<SetPinContentMapper> contentMapperProvider;

  private final Provider<SetPinResponseValidityChecker> validityCheckerProvider;

  public SetPinModelImpl_Factory(Provider<SetPinRepository> setPinRepositoryProvider,
      Provider<SetPinContentMapper> contentMapperProvider,
      Provider<SetPinResponseValidityChecker> validityCheckerProvider) {
    this.setPinRepositoryProvider = setPinRepositoryProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.validityCheckerProvider = validityCheckerProvider;
  }

  @Override
  public SetPinModelImpl get() {
    // No instance is cached here, so two get calls produce two separate models unless a caller
    // holds on to one.
    return newInstance(setPinRepositoryProvider.get(), contentMapperProvider.get(), validityCheckerProvider.get());
  }

  public static SetPinModelImpl_Factory create(
      Provider<SetPinRepository> setPinRepositoryProvider,
      Provider<SetPinContentMapper> contentMapperProvider,
      Provider<SetPinResponseValidityChecker> validityCheckerProvider) {
    return new SetPinModelImpl_Factory(setPinRepositoryProvider, contentMapperProvider, validityCheckerProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly and skip the providers.
   */
  public static SetPinModelImpl newInstance(SetPinRepository setPinRepository,
      SetPinContentMapper contentMapper, SetPinResponseValidityChecker validityChecker) {
    return new SetPinModelImpl(setPinRepository, contentMapper, validityChecker);
  }
}
