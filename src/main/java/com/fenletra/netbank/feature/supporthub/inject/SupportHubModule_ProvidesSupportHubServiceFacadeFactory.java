package com.fenletra.netbank.feature.supporthub.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.supporthub.services.SupportHubServiceFacade;

/**
 * Builds the service facade from the module and DeviceUtils.
 */
public final class SupportHubModule_ProvidesSupportHubServiceFacadeFactory implements Factory<SupportHubServiceFacade> {
  private final SupportHubModule module;

  private final Provider2<DeviceUtils> deviceUtilsProvider;

  public SupportHubModule_ProvidesSupportHubServiceFacadeFactory(SupportHubModule module,
      Provider2<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public SupportHubServiceFacade get() {
    // DeviceUtils is fetched from its provider on every call.
    return providesSupportHubServiceFacade(module, deviceUtilsProvider.get());
  }

  public static SupportHubModule_ProvidesSupportHubServiceFacadeFactory create(
      SupportHubModule module, Provider2<DeviceUtils> deviceUtilsProvider) {
    return new SupportHubModule_ProvidesSupportHubServiceFacadeFactory(module, deviceUtilsProvider);
  }

  public static SupportHubServiceFacade providesSupportHubServiceFacade(SupportHubModule instance,
      DeviceUtils deviceUtils) {
    // A null result from the module fails here instead of being injected.
    return Preconditions.f(instance.providesSupportHubServiceFacade(deviceUtils));
  }
}
