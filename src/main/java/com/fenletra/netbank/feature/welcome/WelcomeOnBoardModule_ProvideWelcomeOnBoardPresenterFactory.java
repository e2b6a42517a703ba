/*
 * Supplies a WelcomeOnBoardPresenter by resolving six dependencies from their providers and
 * passing them to WelcomeOnBoardModule.provideWelcomeOnBoardPresenter. Those dependencies are the
 * scheduled executor, cached content, content service, switchblade manager, device registration
 * handler and analytics. The constructor or create only stores the providers, and no dependency is
 * resolved until get runs. The static provide method lets a caller who already holds the
 * dependencies invoke the module directly with the same null check.
 */
package com.fenletra.netbank.feature.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.executor.ScheduledExecutor;
import com.fenletra.netbank.utils.CachedContent;

public final class WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory implements Factory<WelcomeOnBoardPresenter> {
  private final WelcomeOnBoardModule module;

  private final Provider<ScheduledExecutor> scheduledExecutorProvider;

  private final Provider<CachedContent> cachedContentProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the module and providers; resolution is deferred until get.
   */
  public WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory(WelcomeOnBoardModule module,
      Provider<ScheduledExecutor> scheduledExecutorProvider,
      Provider<CachedContent> cachedContentProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<Analytics> analyticsProvider) {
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
    // Each call resolves all six providers in argument order and calls the module again, so
    // whether repeated calls share one presenter depends on the module and the providers, not on
    // this class.
    return provideWelcomeOnBoardPresenter(module, scheduledExecutorProvider.get(), cachedContentProvider.get(), contentServiceProvider.get(), switchbladeManagerProvider.get(), deviceRegistrationHandlerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory create(
      WelcomeOnBoardModule module, Provider<ScheduledExecutor> scheduledExecutorProvider,
      Provider<CachedContent> cachedContentProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    return new WelcomeOnBoardModule_ProvideWelcomeOnBoardPresenterFactory(module, scheduledExecutorProvider, cachedContentProvider, contentServiceProvider, switchbladeManagerProvider, deviceRegistrationHandlerProvider, analyticsProvider);
  }

  public static WelcomeOnBoardPresenter provideWelcomeOnBoardPresenter(
      WelcomeOnBoardModule instance, ScheduledExecutor executor, CachedContent cachedContent,
      ContentService contentService, SwitchbladeManager switchbladeManager,
      DeviceRegistrationHandler deviceRegistrationHandler, Analytics analytics) {
    // A null presenter from the module fails here with a NullPointerException rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideWelcomeOnBoardPresenter(executor, cachedContent, contentService, switchbladeManager, deviceRegistrationHandler, analytics));
  }
}
