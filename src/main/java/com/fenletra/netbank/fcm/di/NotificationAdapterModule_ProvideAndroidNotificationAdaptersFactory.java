package com.fenletra.netbank.fcm.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.fcm.notificationadapter.AsyncMessageNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.BBXNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.CEENotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.CashPinNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.InstantReceiptNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.NetCodeNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.OverdrawNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.RegistrationNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.SAPNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.SuperGuaranteeNotificationAdapter;
import com.fenletra.netbank.fcm.notificationadapter.TravelNotificationAdapter;
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter;

import java.util.List;

/**
 * Builds the list of Android notification adapters by resolving each adapter from its own provider
 * and handing all eleven to the module method.
 */
public final class NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory implements d_2<List<AndroidNotificationAdapter>> {
  /**
   * The module instance whose provideAndroidNotificationAdapters method decides which adapters go
   * into the list and in what order.
   */
  private final NotificationAdapterModule module;

  private final h_2<TravelNotificationAdapter> travelNotificationAdapterProvider;

  private final h_2<BBXNotificationAdapter> bbxNotificationAdapterProvider;

  private final h_2<NetCodeNotificationAdapter> netCodeNotificationAdapterProvider;

  private final h_2<RegistrationNotificationAdapter> registrationNotificationAdapterProvider;

  private final h_2<InstantReceiptNotificationAdapter> instantReceiptNotificationAdapterProvider;

  private final h_2<CEENotificationAdapter> ceeNotificationAdapterProvider;

  private final h_2<SAPNotificationAdapter> sapNotificationAdapterProvider;

  private final h_2<SuperGuaranteeNotificationAdapter> superGuaranteeNotificationAdapterProvider;

  private final h_2<OverdrawNotificationAdapter> overdrawNotificationAdapterProvider;

  private final h_2<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider;

  private final h_2<CashPinNotificationAdapter> cashPinNotificationAdapterProvider;

  /**
   * Providers are only stored here; none is resolved until get() runs, so building this factory
   * creates no adapter.
   */
  public NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory(
      NotificationAdapterModule module,
      h_2<TravelNotificationAdapter> travelNotificationAdapterProvider,
      h_2<BBXNotificationAdapter> bbxNotificationAdapterProvider,
      h_2<NetCodeNotificationAdapter> netCodeNotificationAdapterProvider,
      h_2<RegistrationNotificationAdapter> registrationNotificationAdapterProvider,
      h_2<InstantReceiptNotificationAdapter> instantReceiptNotificationAdapterProvider,
      h_2<CEENotificationAdapter> ceeNotificationAdapterProvider,
      h_2<SAPNotificationAdapter> sapNotificationAdapterProvider,
      h_2<SuperGuaranteeNotificationAdapter> superGuaranteeNotificationAdapterProvider,
      h_2<OverdrawNotificationAdapter> overdrawNotificationAdapterProvider,
      h_2<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider,
      h_2<CashPinNotificationAdapter> cashPinNotificationAdapterProvider) {
    this.module = module;
    this.travelNotificationAdapterProvider = travelNotificationAdapterProvider;
    this.bbxNotificationAdapterProvider = bbxNotificationAdapterProvider;
    this.netCodeNotificationAdapterProvider = netCodeNotificationAdapterProvider;
    this.registrationNotificationAdapterProvider = registrationNotificationAdapterProvider;
    this.instantReceiptNotificationAdapterProvider = instantReceiptNotificationAdapterProvider;
    this.ceeNotificationAdapterProvider = ceeNotificationAdapterProvider;
    this.sapNotificationAdapterProvider = sapNotificationAdapterProvider;
    this.superGuaranteeNotificationAdapterProvider = superGuaranteeNotificationAdapterProvider;
    this.overdrawNotificationAdapterProvider = overdrawNotificationAdapterProvider;
    this.asyncMessageNotificationAdapterProvider = asyncMessageNotificationAdapterProvider;
    this.cashPinNotificationAdapterProvider = cashPinNotificationAdapterProvider;
  }

  /**
   * Every call resolves all eleven providers afresh, so the returned list holds whatever instances
   * those providers give out at that moment.
   */
  @Override
  public List<AndroidNotificationAdapter> get() {
    // Arguments follow the parameter order of provideAndroidNotificationAdapters; swapping two
    // providers of different types fails to compile, but the order must still match the static
    // method's signature.
    return provideAndroidNotificationAdapters(module, travelNotificationAdapterProvider.get(), bbxNotificationAdapterProvider.get(), netCodeNotificationAdapterProvider.get(), registrationNotificationAdapterProvider.get(), instantReceiptNotificationAdapterProvider.get(), ceeNotificationAdapterProvider.get(), sapNotificationAdapterProvider.get(), superGuaranteeNotificationAdapterProvider.get(), overdrawNotificationAdapterProvider.get(), asyncMessageNotificationAdapterProvider.get(), cashPinNotificationAdapterProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory create(
      NotificationAdapterModule module,
      h_2<TravelNotificationAdapter> travelNotificationAdapterProvider,
      h_2<BBXNotificationAdapter> bbxNotificationAdapterProvider,
      h_2<NetCodeNotificationAdapter> netCodeNotificationAdapterProvider,
      h_2<RegistrationNotificationAdapter> registrationNotificationAdapterProvider,
      h_2<InstantReceiptNotificationAdapter> instantReceiptNotificationAdapterProvider,
      h_2<CEENotificationAdapter> ceeNotificationAdapterProvider,
      h_2<SAPNotificationAdapter> sapNotificationAdapterProvider,
      h_2<SuperGuaranteeNotificationAdapter> superGuaranteeNotificationAdapterProvider,
      h_2<OverdrawNotificationAdapter> overdrawNotificationAdapterProvider,
      h_2<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider,
      h_2<CashPinNotificationAdapter> cashPinNotificationAdapterProvider) {
    return new NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory(module, travelNotificationAdapterProvider, bbxNotificationAdapterProvider, netCodeNotificationAdapterProvider, registrationNotificationAdapterProvider, instantReceiptNotificationAdapterProvider, ceeNotificationAdapterProvider, sapNotificationAdapterProvider, superGuaranteeNotificationAdapterProvider, overdrawNotificationAdapterProvider, asyncMessageNotificationAdapterProvider, cashPinNotificationAdapterProvider);
  }

  /**
   * Callable without a factory when the adapters are already at hand, for example when wiring by
   * hand.
   */
  public static List<AndroidNotificationAdapter> provideAndroidNotificationAdapters(
      NotificationAdapterModule instance, TravelNotificationAdapter travelNotificationAdapter,
      BBXNotificationAdapter bbxNotificationAdapter,
      NetCodeNotificationAdapter netCodeNotificationAdapter,
      RegistrationNotificationAdapter registrationNotificationAdapter,
      InstantReceiptNotificationAdapter instantReceiptNotificationAdapter,
      CEENotificationAdapter ceeNotificationAdapter,
      SAPNotificationAdapter sapNotificationAdapter,
      SuperGuaranteeNotificationAdapter superGuaranteeNotificationAdapter,
      OverdrawNotificationAdapter overdrawNotificationAdapter,
      AsyncMessageNotificationAdapter asyncMessageNotificationAdapter,
      CashPinNotificationAdapter cashPinNotificationAdapter) {
    // The module's result is passed through g_2.f before it is returned, so callers receive the
    // value g_2.f gives back rather than the module's list directly.
    return g_2.f(instance.provideAndroidNotificationAdapters(travelNotificationAdapter, bbxNotificationAdapter, netCodeNotificationAdapter, registrationNotificationAdapter, instantReceiptNotificationAdapter, ceeNotificationAdapter, sapNotificationAdapter, superGuaranteeNotificationAdapter, overdrawNotificationAdapter, asyncMessageNotificationAdapter, cashPinNotificationAdapter));
  }
}
