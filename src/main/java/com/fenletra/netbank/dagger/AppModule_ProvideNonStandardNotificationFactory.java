/*
 * Supplies a NonStandardNotification that AppModule assembles from four collaborators: AuthTools,
 * ShowNotificationHelper, NotificationHelper and UiOmnitureAnalyticsUtils. Each collaborator has
 * its own provider. get() resolves all four and then calls the module through the static method,
 * which also rejects a null result. Nothing is cached, so every get() resolves all four providers
 * again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.fcm.NonStandardNotification;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;

public final class AppModule_ProvideNonStandardNotificationFactory implements Factory<NonStandardNotification> {
  private final AppModule module;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider;

  /**
   * Each provider has a distinct type argument, so passing them in the wrong order fails to
   * compile instead of silently swapping collaborators.
   */
  public AppModule_ProvideNonStandardNotificationFactory(AppModule module,
      Provider<AuthTools> authToolsProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.uiOmnitureAnalyticsUtilsProvider = uiOmnitureAnalyticsUtilsProvider;
  }

  @Override
  public NonStandardNotification get() {
    // Providers are queried left to right in the order listed, and all four are resolved before
    // the module method runs, so an exception from any of them stops construction.
    return provideNonStandardNotification(module, authToolsProvider.get(), showNotificationHelperProvider.get(), notificationHelperProvider.get(), uiOmnitureAnalyticsUtilsProvider.get());
  }

  public static AppModule_ProvideNonStandardNotificationFactory create(AppModule module,
      Provider<AuthTools> authToolsProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    // Forwards the arguments in the constructor's parameter order.
    return new AppModule_ProvideNonStandardNotificationFactory(module, authToolsProvider, showNotificationHelperProvider, notificationHelperProvider, uiOmnitureAnalyticsUtilsProvider);
  }

  public static NonStandardNotification provideNonStandardNotification(AppModule module,
      AuthTools authTools, ShowNotificationHelper showNotificationHelper,
      NotificationHelper notificationHelper, UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideNonStandardNotification(authTools, showNotificationHelper, notificationHelper, uiOmnitureAnalyticsUtils));
  }
}
