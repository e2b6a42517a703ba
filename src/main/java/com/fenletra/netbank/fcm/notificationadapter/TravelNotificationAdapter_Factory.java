package com.fenletra.netbank.fcm.notificationadapter;

import Wc.d_2;
import Wc.h_2;

import android.app.Application;
import android.content.Intent;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;

/**
 * Builds TravelNotificationAdapter from four providers in constructor order: application, helper,
 * mapper, intent.
 */
public final class TravelNotificationAdapter_Factory implements d_2<TravelNotificationAdapter> {
  private final h_2<Application> applicationProvider;

  private final h_2<ShowNotificationHelper> showNotificationHelperProvider;

  private final h_2<FcmPayloadMapper> mapperProvider;

  private final h_2<Intent> notificationIntentProvider;

  public TravelNotificationAdapter_Factory(h_2<Application> applicationProvider,
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider,
      h_2<Intent> notificationIntentProvider) {
    this.applicationProvider = applicationProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.notificationIntentProvider = notificationIntentProvider;
  }

  @Override
  public TravelNotificationAdapter get() {
    // Each call reads every provider once and returns a new adapter. Nothing is cached here.
    return newInstance(applicationProvider.get(), showNotificationHelperProvider.get(), mapperProvider.get(), notificationIntentProvider.get());
  }

  public static TravelNotificationAdapter_Factory create(
      h_2<Application> applicationProvider,
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider,
      h_2<Intent> notificationIntentProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get().
    return new TravelNotificationAdapter_Factory(applicationProvider, showNotificationHelperProvider, mapperProvider, notificationIntentProvider);
  }

  /**
   * Skips the providers for callers that already hold all four dependencies.
   */
  public static TravelNotificationAdapter newInstance(Application context,
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper,
      Intent notificationIntent) {
    return new TravelNotificationAdapter(context, showNotificationHelper, mapper, notificationIntent);
  }
}
