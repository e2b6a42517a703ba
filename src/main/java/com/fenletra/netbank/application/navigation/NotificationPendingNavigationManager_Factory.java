/*
 * Builds NotificationPendingNavigationManager objects for Dagger from two providers: one for
 * ProfilesPushNotificationsHelper and one for a map from push payload category to
 * NotificationHandler. The static create method stores both providers. Each get call resolves them
 * and passes the helper and the map to the manager's constructor through newInstance, producing a
 * new manager per call.
 */
package com.fenletra.netbank.application.navigation;

import com.fenletra.netbank.application.ProfilesPushNotificationsHelper;
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler;
import com.fenletra.pushnotifications.data.api.FcmPayloadType;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class NotificationPendingNavigationManager_Factory implements Factory<NotificationPendingNavigationManager> {

  private final Provider<ProfilesPushNotificationsHelper> profilesPushHelperProvider;

  /**
   * Provides the whole map at once. The manager receives every category-to-handler entry the
   * provider returns, and a category without an entry has no handler in that map.
   */
  private final Provider<Map<FcmPayloadType.Category, NotificationHandler>> handlersProvider;

  public NotificationPendingNavigationManager_Factory(
      Provider<ProfilesPushNotificationsHelper> profilesPushHelperProvider,
      Provider<Map<FcmPayloadType.Category, NotificationHandler>> handlersProvider) {
    this.profilesPushHelperProvider = profilesPushHelperProvider;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public NotificationPendingNavigationManager get() {
    // The push helper is resolved before the handler map, following the constructor's parameter
    // order.
    return newInstance(profilesPushHelperProvider.get(), handlersProvider.get());
  }

  public static NotificationPendingNavigationManager_Factory create(
      Provider<ProfilesPushNotificationsHelper> profilesPushHelperProvider,
      Provider<Map<FcmPayloadType.Category, NotificationHandler>> handlersProvider) {
    return new NotificationPendingNavigationManager_Factory(profilesPushHelperProvider, handlersProvider);
  }

  public static NotificationPendingNavigationManager newInstance(
      ProfilesPushNotificationsHelper profilesPushHelper,
      Map<FcmPayloadType.Category, NotificationHandler> handlers) {
    return new NotificationPendingNavigationManager(profilesPushHelper, handlers);
  }
}
