package com.fenletra.netbank.feature.welcome;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.executor.ScheduledExecutor;
import com.fenletra.netbank.utils.CachedContent;

/**
 * Builds the presenter through the module. Each get() resolves all six providers at that moment
 * and passes them in constructor order; nothing is cached here, so scoping depends on the
 * providers and the module.
 */
public final class WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory implements Factory<WelcomeOnBoardPresenter> {
  private final WelcomeOnBoardModule module;

  private final Provider2<ScheduledExecutor> scheduledExecutorProvider;

  private final Provider2<CachedContent> cachedContentProvider;

  private final Provider2<ContentService> contentServiceProvider;

  private final Provider2<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider2<Analytics> analyticsProvider;

  public WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory(WelcomeOnBoardModule module,
      Provider2<ScheduledExecutor> scheduledExecutorProvider,
      Provider2<CachedContent> cachedContentProvider,
      Provider2<ContentService> contentServiceProvider,
      Provider2<SwitchbladeManager> switchbladeManagerProvider,
      Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider2<Analytics> analyticsProvider) {
    this.module = module;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.cachedContentProvider = cachedContentProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeOnBoardPresenter get() {
    // Argument order must match provideWelcomeOnBoardPresenter: executor, cached content, content
    // service, switchblade manager, device registration handler, analytics. Swapping two providers
    // of different types would not compile, but a new parameter has to be added in all three
    // places.
    return provideWelcomeOnBoardPresenter(module, scheduledExecutorProvider.get(), cachedContentProvider.get(), contentServiceProvider.get(), switchbladeManagerProvider.get(), deviceRegistrationHandlerProvider.get(), analyticsProvider.get());
  }

  public static WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory create(
      WelcomeOnBoardModule module, Provider2<ScheduledExecutor> scheduledExecutorProvider,
      Provider2<CachedContent> cachedContentProvider,
      Provider2<ContentService> contentServiceProvider,
      Provider2<SwitchbladeManager> switchbladeManagerProvider,
      Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider2<Analytics> analyticsProvider) {
    return new WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory(module, scheduledExecutorProvider, cachedContentProvider, contentServiceProvider, switchbladeManagerProvider, deviceRegistrationHandlerProvider, analyticsProvider);
  }

  public static WelcomeOnBoardPresenter provideWelcomeOnBoardPresenter(
      WelcomeOnBoardModule instance, ScheduledExecutor executor, CachedContent cachedContent,
      ContentService contentService, SwitchbladeManager switchbladeManager,
      DeviceRegistrationHandler deviceRegistrationHandler, Analytics analytics) {
    // A null presenter from the module is rejected here instead of surfacing later at the
    // injection site.
    return Preconditions.checkNotNull(instance.provideWelcomeOnBoardPresenter(executor, cachedContent, contentService, switchbladeManager, deviceRegistrationHandler, analytics));
  }
}
