/*
 * Supplies a FeedbackService by calling DigitalPlatformModule.provideFeedbackService with a
 * ServiceFactory and a ServiceConfigDp2. Both are drawn from providers on each get() call, and the
 * static helper rejects a null result. Its configuration field is named configurationProvider, not
 * environmentConfigurationProvider, but it carries the same ServiceConfigDp2 type.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.feedback.FeedbackService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Source of the ServiceConfigDp2 that becomes the module method's configuration argument.
   */
  private final Provider<ServiceConfigDp2> configurationProvider;

  public DigitalPlatformModule_ProvideFeedbackServiceFactory(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> configurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FeedbackService get() {
    // The ServiceFactory is resolved before the configuration, and both are fetched again on every
    // call.
    return provideFeedbackService(module, serviceFactoryProvider.get(), configurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideFeedbackServiceFactory create(DigitalPlatformModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> configurationProvider) {
    return new DigitalPlatformModule_ProvideFeedbackServiceFactory(module, serviceFactoryProvider, configurationProvider);
  }

  public static FeedbackService provideFeedbackService(DigitalPlatformModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 configuration) {
    // A null FeedbackService from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackService(serviceFactory, configuration));
  }
}
