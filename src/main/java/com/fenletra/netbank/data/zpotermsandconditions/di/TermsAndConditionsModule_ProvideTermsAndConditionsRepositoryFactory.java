/*
 * Supplies a TermsAndConditionsRepository by delegating to TermsAndConditionsModule with three
 * dependencies: the service, the application version info and the cache. get() pulls one instance
 * from each provider in that order and hands them to the static provide method. That method
 * requires the module call to return a non-null repository. Because the cache arrives through a
 * provider, every get() also resolves a cache.
 */
package com.fenletra.netbank.data.zpotermsandconditions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.ApplicationVersionInfo;
import com.fenletra.netbank.data.zpotermsandconditions.cache.TermsAndConditionsCache;
import com.fenletra.netbank.data.zpotermsandconditions.repository.TermsAndConditionsRepository;
import com.fenletra.netbank.data.zpotermsandconditions.service.TermsAndConditionsService;

public final class TermsAndConditionsModule_ProvideTermsAndConditionsRepositoryFactory implements Factory<TermsAndConditionsRepository> {
  private final TermsAndConditionsModule module;

  private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private final Provider<ApplicationVersionInfo> applicationVersionInfoProvider;

  private final Provider<TermsAndConditionsCache> termsAndConditionsCacheProvider;

  public TermsAndConditionsModule_ProvideTermsAndConditionsRepositoryFactory(
      TermsAndConditionsModule module,
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<ApplicationVersionInfo> applicationVersionInfoProvider,
      Provider<TermsAndConditionsCache> termsAndConditionsCacheProvider) {
    this.module = module;
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.applicationVersionInfoProvider = applicationVersionInfoProvider;
    this.termsAndConditionsCacheProvider = termsAndConditionsCacheProvider;
  }

  @Override
  public TermsAndConditionsRepository get() {
    // Providers are resolved in argument order: service, version info, cache. A failure in any one
    // of them aborts before the module is called, and no repository is made.
    return provideTermsAndConditionsRepository(module, termsAndConditionsServiceProvider.get(), applicationVersionInfoProvider.get(), termsAndConditionsCacheProvider.get());
  }

  /**
   * This only wraps the providers; nothing is resolved until get() is called.
   */
  public static TermsAndConditionsModule_ProvideTermsAndConditionsRepositoryFactory create(
      TermsAndConditionsModule module,
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<ApplicationVersionInfo> applicationVersionInfoProvider,
      Provider<TermsAndConditionsCache> termsAndConditionsCacheProvider) {
    return new TermsAndConditionsModule_ProvideTermsAndConditionsRepositoryFactory(module, termsAndConditionsServiceProvider, applicationVersionInfoProvider, termsAndConditionsCacheProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module result passes through
   * Preconditions.checkNotNullFromProvides, so a null repository from the module surfaces as a
   * NullPointerException here rather than later at a use site.
   */
  public static TermsAndConditionsRepository provideTermsAndConditionsRepository(
      TermsAndConditionsModule module, TermsAndConditionsService termsAndConditionsService,
      ApplicationVersionInfo applicationVersionInfo,
      TermsAndConditionsCache termsAndConditionsCache) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsAndConditionsRepository(termsAndConditionsService, applicationVersionInfo, termsAndConditionsCache));
  }
}
