/*
 * Builds TermsAndConditionsModelImpl for Dagger from three providers: the zero-product origination
 * repository, the terms and conditions repository and a mapper. create or the constructor keeps
 * the providers, get resolves all three on each call and passes them to newInstance, and
 * newInstance calls the model's constructor, so every get yields a new model.
 */
package com.fenletra.netbank.business.zpotermsandconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpotermsandconditions.mapper.TermsAndConditionsMapper;
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository;
import com.fenletra.netbank.data.zpotermsandconditions.repository.TermsAndConditionsRepository;

public final class TermsAndConditionsModelImpl_Factory implements Factory<TermsAndConditionsModelImpl> {
  /**
   * The onboarding factories ask for the same repository type; whether they share one instance
   * depends on the binding's scope.
   */
  private final Provider<ZeroProductOriginationRepository> zeroProductOriginationRepositoryProvider;

  private final Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  private final Provider<TermsAndConditionsMapper> mapperProvider;

  public TermsAndConditionsModelImpl_Factory(
      Provider<ZeroProductOriginationRepository> zeroProductOriginationRepositoryProvider,
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      Provider<TermsAndConditionsMapper> mapperProvider) {
    this.zeroProductOriginationRepositoryProvider = zeroProductOriginationRepositoryProvider;
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TermsAndConditionsModelImpl get() {
    // Arguments are resolved left to right and must stay in the constructor's parameter order,
    // since newInstance passes them positionally.
    return newInstance(zeroProductOriginationRepositoryProvider.get(), termsAndConditionsRepositoryProvider.get(), mapperProvider.get());
  }

  public static TermsAndConditionsModelImpl_Factory create(
      Provider<ZeroProductOriginationRepository> zeroProductOriginationRepositoryProvider,
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider,
      Provider<TermsAndConditionsMapper> mapperProvider) {
    return new TermsAndConditionsModelImpl_Factory(zeroProductOriginationRepositoryProvider, termsAndConditionsRepositoryProvider, mapperProvider);
  }

  /**
   * Direct construction path that skips providers, for callers already holding the three
   * dependencies.
   */
  public static TermsAndConditionsModelImpl newInstance(
      ZeroProductOriginationRepository zeroProductOriginationRepository,
      TermsAndConditionsRepository termsAndConditionsRepository, TermsAndConditionsMapper mapper) {
    return new TermsAndConditionsModelImpl(zeroProductOriginationRepository, termsAndConditionsRepository, mapper);
  }
}
