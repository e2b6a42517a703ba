package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.netbank.fcm.NonStandardNotification;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;

/**
 * Factory for NonStandardNotification; all four helpers are resolved on every get(), in
 * declaration order, before the module combines them.
 */
public final class AppModule_ProvideNonStandardNotificationFactory implements Factory<NonStandardNotification> {
  private final AppModule module;

  private final Provider2<AuthTools> authToolsProvider;

  private final Provider2<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider2<NotificationHelper> notificationHelperProvider;

  private final Provider2<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider;

  public AppModule_ProvideNonStandardNotificationFactory(AppModule module,
      Provider2<AuthTools> authToolsProvider,
      Provider2<ShowNotificationHelper> showNotificationHelperProvider,
      Provider2<NotificationHelper> notificationHelperProvider,
      Provider2<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.uiOmnitureAnalyticsUtilsProvider = uiOmnitureAnalyticsUtilsProvider;
  }

  @Override
  public NonStandardNotification get() {
    // Argument order must match the module method's parameter order: auth tools, show helper,
    // notification helper, analytics utils.
    return provideNonStandardNotification(module, authToolsProvider.get(), showNotificationHelperProvider.get(), notificationHelperProvider.get(), uiOmnitureAnalyticsUtilsProvider.get());
  }

  /**
   * The create() parameters mirror the constructor exactly; reordering either without the other
   * would pass providers to the wrong fields.
   */
  public static AppModule_ProvideNonStandardNotificationFactory create(AppModule module,
      Provider2<AuthTools> authToolsProvider,
      Provider2<ShowNotificationHelper> showNotificationHelperProvider,
      Provider2<NotificationHelper> notificationHelperProvider,
      Provider2<UiOmnitureAnalyticsUtils> uiOmnitureAnalyticsUtilsProvider) {
    return new AppModule_ProvideNonStandardNotificationFactory(module, authToolsProvider, showNotificationHelperProvider, notificationHelperProvider, uiOmnitureAnalyticsUtilsProvider);
  }

  /**
   * Null from the module is rejected here so a missing notification fails at injection time.
   */
  public static NonStandardNotification provideNonStandardNotification(AppModule module,
      AuthTools authTools, ShowNotificationHelper showNotificationHelper,
      NotificationHelper notificationHelper, UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils) {
    return Preconditions.checkNotNull(module.provideNonStandardNotification(authTools, showNotificationHelper, notificationHelper, uiOmnitureAnalyticsUtils));
  }
}
