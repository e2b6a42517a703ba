/*
 * Supplies NetCodeNotificationAdapter objects by resolving a Context, an FcmPayloadMapper and a
 * ShowNotificationHelper from their providers on each get() and passing them to the adapter's
 * injected constructor.
 */
package com.fenletra.netbank.fcm.notificationadapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper;
import com.fenletra.netbank.fcm.ShowNotificationHelper;

public final class NetCodeNotificationAdapter_Factory implements Factory<NetCodeNotificationAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FcmPayloadMapper> mapperProvider;

  private final Provider<ShowNotificationHelper> showNotificationHelperProvider;

  public NetCodeNotificationAdapter_Factory(Provider<Context> contextProvider,
      Provider<FcmPayloadMapper> mapperProvider,
      Provider<ShowNotificationHelper> showNotificationHelperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.showNotificationHelperProvider = showNotificationHelperProvider;
  }

  /**
   * Resolves all three providers again on every call, so each call returns a separate adapter.
   */
  @Override
  public NetCodeNotificationAdapter get() {
    return newInstance(
        contextProvider.get(), mapperProvider.get(), showNotificationHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor; the three providers must be given in context, mapper,
   * helper order.
   */
  public static NetCodeNotificationAdapter_Factory create(final Provider<Context> contextProvider,
      final Provider<FcmPayloadMapper> mapperProvider,
      final Provider<ShowNotificationHelper> showNotificationHelperProvider) {
    return new NetCodeNotificationAdapter_Factory(contextProvider, mapperProvider, showNotificationHelperProvider);
  }

  /**
   * Builds an adapter from values that are already resolved, without going through providers;
   * get() goes through here.
   */
  public static NetCodeNotificationAdapter newInstance(final Context context,
      final FcmPayloadMapper mapper, final ShowNotificationHelper showNotificationHelper) {
    return new NetCodeNotificationAdapter(context, mapper, showNotificationHelper);
  }
}
