package com.fenletra.netbank.fcm.notificationadapter;

import Wc.d_2;
import Wc.h_2;

import android.app.Application;
import android.content.Intent;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;

/**
 * Creates BBXNotificationAdapter instances, resolving all four providers each time get() is
 * called.
 */
public final class BBXNotificationAdapter_Factory implements d_2<BBXNotificationAdapter> {
  private final h_2<Application> applicationProvider;

  private final h_2<ShowNotificationHelper> showNotificationHelperProvider;

  private final h_2<FcmPayloadMapper> mapperProvider;

  /**
   * Supplies the intent passed into the adapter's notificationIntent parameter.
   */
  private final h_2<Intent> intentProvider;

  public BBXNotificationAdapter_Factory(h_2<Application> applicationProvider,
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider, h_2<Intent> intentProvider) {
    this.applicationProvider = applicationProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.intentProvider = intentProvider;
  }

  /**
   * Each call returns a new adapter built from freshly resolved providers.
   */
  @Override
  public BBXNotificationAdapter get() {
    return newInstance(applicationProvider.get(), showNotificationHelperProvider.get(), mapperProvider.get(), intentProvider.get());
  }

  public static BBXNotificationAdapter_Factory create(h_2<Application> applicationProvider,
      h_2<ShowNotificationHelper> showNotificationHelperProvider,
      h_2<FcmPayloadMapper> mapperProvider, h_2<Intent> intentProvider) {
    return new BBXNotificationAdapter_Factory(applicationProvider, showNotificationHelperProvider, mapperProvider, intentProvider);
  }

  /**
   * Passes its arguments straight to the BBXNotificationAdapter constructor in the same order.
   */
  public static BBXNotificationAdapter newInstance(Application context,
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper,
      Intent notificationIntent) {
    return new BBXNotificationAdapter(context, showNotificationHelper, mapper, notificationIntent);
  }
}
