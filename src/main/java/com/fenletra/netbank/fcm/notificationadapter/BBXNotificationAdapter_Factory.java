/*
 * Creates BBXNotificationAdapter instances from four providers: application, notification helper,
 * payload mapper and an Intent. Each get resolves all four and passes them through newInstance to
 * the adapter constructor.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;
import android.content.Intent;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;

public final class BBXNotificationAdapter_Factory implements Factory<BBXNotificationAdapter> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  /**
   * Supplies the constructor's notificationIntent. The adapter copies whatever this returns each
   * time it builds a PendingIntent, so this Intent serves as the template for every BBX
   * notification.
   */
  private final Provider<Intent> intentProvider;

  public BBXNotificationAdapter_Factory(Provider<Application> applicationProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider, Provider<Intent> intentProvider) {
    this.applicationProvider = applicationProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
    this.mapperProvider = mapperProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public BBXNotificationAdapter get() {
    // The Application value is passed as the adapter's context parameter. The Intent goes last,
    // matching the constructor order.
    return newInstance(applicationProvider.get(), showNotificationHelperProvider.get(), mapperProvider.get(), intentProvider.get());
  }

  public static BBXNotificationAdapter_Factory create(Provider<Application> applicationProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider,
      Provider<FcmPayloadMapper> mapperProvider, Provider<Intent> intentProvider) {
    return new BBXNotificationAdapter_Factory(applicationProvider, showNotificationHelperProvider, mapperProvider, intentProvider);
  }

  /**
   * Lets callers build the adapter from already-resolved values without any provider.
   */
  public static BBXNotificationAdapter newInstance(Application context,
      ShowNotificationHelper showNotificationHelper, FcmPayloadMapper mapper,
      Intent notificationIntent) {
    return new BBXNotificationAdapter(context, showNotificationHelper, mapper, notificationIntent);
  }
}
