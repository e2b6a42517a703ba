/*
 * Builds MerchantsStartup for Dagger from a startup use case and a CoroutineScope, each obtained
 * through a Provider. get() reads both Providers on every call and hands the values to
 * newInstance, which calls the MerchantsStartup constructor. create only wraps the two given
 * Providers in a new factory.
 */
package com.fenletra.merchants.legacymerchants.ui.startup;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.merchants.legacymerchants.business.usecase.MerchantsStartupUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class MerchantsStartup_Factory implements Factory<MerchantsStartup> {
  private final Provider<MerchantsStartupUseCase> merchantsStartupUseCaseProvider;

  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public MerchantsStartup_Factory(
      Provider<MerchantsStartupUseCase> merchantsStartupUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.merchantsStartupUseCaseProvider = merchantsStartupUseCaseProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public MerchantsStartup get() {
    return newInstance(merchantsStartupUseCaseProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static MerchantsStartup_Factory create(
      Provider<MerchantsStartupUseCase> merchantsStartupUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    return new MerchantsStartup_Factory(merchantsStartupUseCaseProvider, applicationCoroutineScopeProvider);
  }

  public static MerchantsStartup newInstance(MerchantsStartupUseCase merchantsStartupUseCase,
      CoroutineScope applicationCoroutineScope) {
    // The use case comes first and the scope second, the order the MerchantsStartup constructor
    // takes.
    return new MerchantsStartup(merchantsStartupUseCase, applicationCoroutineScope);
  }
}
