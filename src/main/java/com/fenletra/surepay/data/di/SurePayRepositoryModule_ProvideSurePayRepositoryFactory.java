/*
 * Supplies SurePayRepository to Dagger by delegating to
 * SurePayRepositoryModule.provideSurePayRepository. The module instance and four providers are
 * stored at construction. get resolves the SurePay service, content service, uplift service and
 * cache, then passes them with the module to the static provideSurePayRepository. That method
 * passes the result through Preconditions.checkNotNullFromProvides, so a module method that
 * returns null fails immediately instead of injecting null.
 */
package com.fenletra.surepay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.surepay.data.cache.SurePayCache;
import com.fenletra.surepay.data.repository.SurePayRepository;
import com.fenletra.surepay.data.service.SurePayContentService;
import com.fenletra.surepay.data.service.SurePayService;
import com.fenletra.surepay.data.service.SurePayUpliftService;

public final class SurePayRepositoryModule_ProvideSurePayRepositoryFactory implements Factory<SurePayRepository> {
  /**
   * The module is held directly, not through a provider, because the repository comes from calling
   * one of its instance methods.
   */
  private final SurePayRepositoryModule module;

  private final Provider<SurePayService> surePayServiceProvider;

  private final Provider<SurePayContentService> surePayContentServiceProvider;

  private final Provider<SurePayUpliftService> surePayUpliftServiceProvider;

  private final Provider<SurePayCache> surePayCacheProvider;

  public SurePayRepositoryModule_ProvideSurePayRepositoryFactory(SurePayRepositoryModule module,
      Provider<SurePayService> surePayServiceProvider,
      Provider<SurePayContentService> surePayContentServiceProvider,
      Provider<SurePayUpliftService> surePayUpliftServiceProvider,
      Provider<SurePayCache> surePayCacheProvider) {
    this.module = module;
    this.surePayServiceProvider = surePayServiceProvider;
    this.surePayContentServiceProvider = surePayContentServiceProvider;
    this.surePayUpliftServiceProvider = surePayUpliftServiceProvider;
    this.surePayCacheProvider = surePayCacheProvider;
  }

  @Override
  public SurePayRepository get() {
    // Each get call resolves all four providers and invokes the module again; this factory keeps
    // no repository, so sharing one instance depends on the binding's scope.
    return provideSurePayRepository(module, surePayServiceProvider.get(), surePayContentServiceProvider.get(), surePayUpliftServiceProvider.get(), surePayCacheProvider.get());
  }

  public static SurePayRepositoryModule_ProvideSurePayRepositoryFactory create(
      SurePayRepositoryModule module, Provider<SurePayService> surePayServiceProvider,
      Provider<SurePayContentService> surePayContentServiceProvider,
      Provider<SurePayUpliftService> surePayUpliftServiceProvider,
      Provider<SurePayCache> surePayCacheProvider) {
    return new SurePayRepositoryModule_ProvideSurePayRepositoryFactory(module, surePayServiceProvider, surePayContentServiceProvider, surePayUpliftServiceProvider, surePayCacheProvider);
  }

  public static SurePayRepository provideSurePayRepository(SurePayRepositoryModule instance,
      SurePayService surePayService, SurePayContentService surePayContentService,
      SurePayUpliftService surePayUpliftService, SurePayCache surePayCache) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSurePayRepository(surePayService, surePayContentService, surePayUpliftService, surePayCache));
  }
}
