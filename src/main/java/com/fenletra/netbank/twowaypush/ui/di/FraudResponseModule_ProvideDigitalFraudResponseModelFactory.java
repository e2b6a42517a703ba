/*
 * Builds a DigitalFraudResponseModel by taking a fraud-response service, a two-way-push content
 * service and a user session cache from their providers and passing them to
 * FraudResponseModule.provideDigitalFraudResponseModel. The static create method wires a factory
 * from the module and the three providers. Each call to get resolves those providers and hands the
 * results to the static provide method, which rejects a null result.
 */
package com.fenletra.netbank.twowaypush.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.twowaypush.business.DigitalFraudResponseModel;
import com.fenletra.netbank.twowaypush.data.service.DigitalFraudResponseService;
import com.fenletra.netbank.twowaypush.data.service.TwoWayPushContentService;
import com.fenletra.storage.UserSessionCache;

public final class FraudResponseModule_ProvideDigitalFraudResponseModelFactory implements Factory<DigitalFraudResponseModel> {
  /**
   * The module instance that does the actual construction; apart from it the factory holds only
   * the three providers.
   */
  private final FraudResponseModule module;

  private final Provider<DigitalFraudResponseService> fraudResponseServiceProvider;

  private final Provider<TwoWayPushContentService> contentServiceProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  public FraudResponseModule_ProvideDigitalFraudResponseModelFactory(FraudResponseModule module,
      Provider<DigitalFraudResponseService> fraudResponseServiceProvider,
      Provider<TwoWayPushContentService> contentServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    this.module = module;
    this.fraudResponseServiceProvider = fraudResponseServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
  }

  @Override
  public DigitalFraudResponseModel get() {
    // Each call resolves all three providers again and calls the module again, so whether
    // instances are reused depends on the providers and the module, not on this factory.
    return provideDigitalFraudResponseModel(module, fraudResponseServiceProvider.get(), contentServiceProvider.get(), userSessionCacheProvider.get());
  }

  public static FraudResponseModule_ProvideDigitalFraudResponseModelFactory create(
      FraudResponseModule module,
      Provider<DigitalFraudResponseService> fraudResponseServiceProvider,
      Provider<TwoWayPushContentService> contentServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    return new FraudResponseModule_ProvideDigitalFraudResponseModelFactory(module, fraudResponseServiceProvider, contentServiceProvider, userSessionCacheProvider);
  }

  public static DigitalFraudResponseModel provideDigitalFraudResponseModel(
      FraudResponseModule module, DigitalFraudResponseService fraudResponseService,
      TwoWayPushContentService contentService, UserSessionCache userSessionCache) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null model.
    return Preconditions.checkNotNullFromProvides(module.provideDigitalFraudResponseModel(fraudResponseService, contentService, userSessionCache));
  }
}
