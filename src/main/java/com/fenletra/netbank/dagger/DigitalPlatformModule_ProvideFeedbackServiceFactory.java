package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.feedback.FeedbackService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds a FeedbackService. The field is named configurationProvider here, but it holds the same
 * ServiceConfigDp2 type as the other factories.
 */
public final class DigitalPlatformModule_ProvideFeedbackServiceFactory implements d_2<FeedbackService> {
  private final DigitalPlatformModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> configurationProvider;

  public DigitalPlatformModule_ProvideFeedbackServiceFactory(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> configurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FeedbackService get() {
    // The ServiceFactory is resolved before the configuration on each get(), and the module is
    // called anew each time.
    return provideFeedbackService(module, serviceFactoryProvider.get(), configurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideFeedbackServiceFactory create(DigitalPlatformModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> configurationProvider) {
    return new DigitalPlatformModule_ProvideFeedbackServiceFactory(module, serviceFactoryProvider, configurationProvider);
  }

  /**
   * Static delegate that returns g_2.f applied to the module's FeedbackService.
   */
  public static FeedbackService provideFeedbackService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 configuration) {
    return g_2.f(instance.provideFeedbackService(serviceFactory, configuration));
  }
}
