/*
 * Builds TermsAndConditionsRepositoryImpl by calling its constructor directly, with no module in
 * between. The factory holds providers for the service, the application version info and the
 * cache. get() resolves each one and passes them to newInstance, the single place where the
 * constructor is invoked. Unlike the module-based path, no null check is applied, since a
 * constructor cannot return null.
 */
package com.fenletra.netbank.data.zpotermsandconditions.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.ApplicationVersionInfo;
import com.fenletra.netbank.data.zpotermsandconditions.cache.TermsAndConditionsCache;
import com.fenletra.netbank.data.zpotermsandconditions.service.TermsAndConditionsService;

public final class TermsAndConditionsRepositoryImpl_Factory implements Factory<TermsAndConditionsRepositoryImpl> {
  private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private final Provider<ApplicationVersionInfo> applicationVersionInfoProvider;

  private final Provider<TermsAndConditionsCache> termsAndConditionsCacheProvider;

  public TermsAndConditionsRepositoryImpl_Factory(
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<ApplicationVersionInfo> applicationVersionInfoProvider,
      Provider<TermsAndConditionsCache> termsAndConditionsCacheProvider) {
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.applicationVersionInfoProvider = applicationVersionInfoProvider;
    this.termsAndConditionsCacheProvider = termsAndConditionsCacheProvider;
  }

  @Override
  public TermsAndConditionsRepositoryImpl get() {
    // Dependencies are fetched on every call, so each get() constructs a new repository object;
    // any sharing comes from the providers' own scoping.
    return newInstance(termsAndConditionsServiceProvider.get(), applicationVersionInfoProvider.get(), termsAndConditionsCacheProvider.get());
  }

  public static TermsAndConditionsRepositoryImpl_Factory create(
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<ApplicationVersionInfo> applicationVersionInfoProvider,
      Provider<TermsAndConditionsCache> termsAndConditionsCacheProvider) {
    return new TermsAndConditionsRepositoryImpl_Factory(termsAndConditionsServiceProvider, applicationVersionInfoProvider, termsAndConditionsCacheProvider);
  }

  /**
   * Lets callers build the repository from already-resolved dependencies, bypassing providers
   * entirely. The arguments must follow the constructor's order: service, version info, cache.
   */
  public static TermsAndConditionsRepositoryImpl newInstance(
      TermsAndConditionsService termsAndConditionsService,
      ApplicationVersionInfo applicationVersionInfo,
      TermsAndConditionsCache termsAndConditionsCache) {
    return new TermsAndConditionsRepositoryImpl(termsAndConditionsService, applicationVersionInfo, termsAndConditionsCache);
  }
}
