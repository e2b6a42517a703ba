/*
 * Wraps SupportHubModule.providesSupportHubServiceFacade. get() pulls device utilities from its
 * provider each time and returns a new facade. The static method takes device utilities directly,
 * and that is the form the component uses with the value from its AppComponent.
 */
package com.fenletra.netbank.feature.supporthub.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.supporthub.services.SupportHubServiceFacade;

public final class SupportHubModule_ProvidesSupportHubServiceFacadeFactory implements Factory<SupportHubServiceFacade> {
  private final SupportHubModule module;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public SupportHubModule_ProvidesSupportHubServiceFacadeFactory(SupportHubModule module,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public SupportHubServiceFacade get() {
    // Nothing is cached here; two calls to get give two facades.
    return providesSupportHubServiceFacade(module, deviceUtilsProvider.get());
  }

  public static SupportHubModule_ProvidesSupportHubServiceFacadeFactory create(
      SupportHubModule module, Provider<DeviceUtils> deviceUtilsProvider) {
    return new SupportHubModule_ProvidesSupportHubServiceFacadeFactory(module, deviceUtilsProvider);
  }

  public static SupportHubServiceFacade providesSupportHubServiceFacade(SupportHubModule instance,
      DeviceUtils deviceUtils) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null facade.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportHubServiceFacade(deviceUtils));
  }
}
