/*
 * Supplies MerchantsStartup to Dagger by calling provideMerchantsStartup on a
 * MerchantsStartupModule instance, with a MerchantsStartupUseCase and a CoroutineScope from two
 * providers. Unlike the companion-based feedback factory, this one holds the module object itself,
 * so the instance passed in at creation is the one whose method runs on every get(). Each call
 * reads both providers again.
 */
package com.fenletra.merchants.legacymerchants.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.business.usecase.MerchantsStartupUseCase;
import com.fenletra.merchants.legacymerchants.ui.startup.MerchantsStartup;

import kotlinx.coroutines.CoroutineScope;

public final class MerchantsStartupModule_ProvideMerchantsStartupFactory implements Factory<MerchantsStartup> {
  /**
   * provideMerchantsStartup calls an instance method on this field, so a null module fails on the
   * first get().
   */
  private final MerchantsStartupModule module;

  private final Provider<MerchantsStartupUseCase> merchantsStartupUseCaseProvider;

  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public MerchantsStartupModule_ProvideMerchantsStartupFactory(MerchantsStartupModule module,
      Provider<MerchantsStartupUseCase> merchantsStartupUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.module = module;
    this.merchantsStartupUseCaseProvider = merchantsStartupUseCaseProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public MerchantsStartup get() {
    return provideMerchantsStartup(module, merchantsStartupUseCaseProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static MerchantsStartupModule_ProvideMerchantsStartupFactory create(
      MerchantsStartupModule module, Provider<MerchantsStartupUseCase> merchantsStartupUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    return new MerchantsStartupModule_ProvideMerchantsStartupFactory(module, merchantsStartupUseCaseProvider, applicationCoroutineScopeProvider);
  }

  public static MerchantsStartup provideMerchantsStartup(MerchantsStartupModule instance,
      MerchantsStartupUseCase merchantsStartupUseCase,
      CoroutineScope applicationCoroutineScope) {
    // Throws a NullPointerException when the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantsStartup(merchantsStartupUseCase, applicationCoroutineScope));
  }
}
