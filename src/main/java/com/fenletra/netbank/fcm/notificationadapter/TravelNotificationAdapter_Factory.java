/*
 * Dagger factory for TravelNotificationAdapter that holds one provider per constructor argument
 * and builds an adapter from their values whenever get() is called.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;
import android.content.Intent;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;

public final class TravelNotificationAdapter_Factory implements Factory<TravelNotificationAdapter> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  private final Provider<Intent> notificationIntentProvider;

  public TravelNotificationAdapter_Factory(Provider<Application> applicationProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<Intent> notificationIntentProvider) {
    this.applicationProvider = applicationProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.notificationIntentProvider = notificationIntentProvider;
  }

  /**
   * Asks every provider for a value on each call, in constructor order, and returns a new adapter
   * every time. Whether the dependencies themselves are shared depends on how those providers are
   * bound.
   */
  @Override
  public TravelNotificationAdapter get() {
    return newInstance(applicationProvider.get(), showNotificationHelperProvider.get(), mapperProvider.get(), notificationIntentProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() runs.
   */
  public static TravelNotificationAdapter_Factory create(
      Provider<Application> applicationProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<Intent> notificationIntentProvider) {
    return new TravelNotificationAdapter_Factory(applicationProvider, showNotificationHelperProvider, mapperProvider, notificationIntentProvider);
  }

  /**
   * Builds the adapter straight from ready values, with no providers involved, for callers that
   * already hold the dependencies.
   */
  public static TravelNotificationAdapter newInstance(Application context,
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper,
      Intent notificationIntent) {
    return new TravelNotificationAdapter(context, showNotificationHelper, mapper, notificationIntent);
  }
}
