/*
 * Supplies the list of Android notification adapters through Dagger's Factory interface. It holds
 * the module and one provider per adapter type, and each get obtains one adapter from every
 * provider. It then hands all eleven adapters to the module's provideAndroidNotificationAdapters,
 * which builds the list. The static create and provideAndroidNotificationAdapters methods let
 * callers build the factory, or the list, without an existing factory instance. If the module
 * returns null, Preconditions.checkNotNullFromProvides throws instead of passing the null on.
 */
package com.fenletra.netbank.fcm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory implements Factory<List<AndroidNotificationAdapter>> {
  /**
   * Owns the real list-building logic; this factory only gathers the adapters and delegates to it
   * on every get.
   */
  private final NotificationAdapterModule module;

  /**
   * Each provider field below stands for one adapter type. Each is asked once per get, in the
   * order the fields are declared.
   */
  private final Provider<TravelNotificationAdapter> travelNotificationAdapterProvider;

  private final Provider<BBXNotificationAdapter> bbxNotificationAdapterProvider;

  private final Provider<NetCodeNotificationAdapter> netCodeNotificationAdapterProvider;

  private final Provider<RegistrationNotificationAdapter> registrationNotificationAdapterProvider;

  private final Provider<InstantReceiptNotificationAdapter> instantReceiptNotificationAdapterProvider;

  private final Provider<CEENotificationAdapter> ceeNotificationAdapterProvider;

  private final Provider<SAPNotificationAdapter> sapNotificationAdapterProvider;

  private final Provider<SuperGuaranteeNotificationAdapter> superGuaranteeNotificationAdapterProvider;

  private final Provider<OverdrawNotificationAdapter> overdrawNotificationAdapterProvider;

  private final Provider<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider;

  private final Provider<CashPinNotificationAdapter> cashPinNotificationAdapterProvider;

  /**
   * Only stores references. No provider is called here, so building the factory creates no
   * adapters until get runs.
   */
  public NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory(
      NotificationAdapterModule module,
      Provider<TravelNotificationAdapter> travelNotificationAdapterProvider,
      Provider<BBXNotificationAdapter> bbxNotificationAdapterProvider,
      Provider<NetCodeNotificationAdapter> netCodeNotificationAdapterProvider,
      Provider<RegistrationNotificationAdapter> registrationNotificationAdapterProvider,
      Provider<InstantReceiptNotificationAdapter> instantReceiptNotificationAdapterProvider,
      Provider<CEENotificationAdapter> ceeNotificationAdapterProvider,
      Provider<SAPNotificationAdapter> sapNotificationAdapterProvider,
      Provider<SuperGuaranteeNotificationAdapter> superGuaranteeNotificationAdapterProvider,
      Provider<OverdrawNotificationAdapter> overdrawNotificationAdapterProvider,
      Provider<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider,
      Provider<CashPinNotificationAdapter> cashPinNotificationAdapterProvider) {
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

  @Override
  public List<AndroidNotificationAdapter> get() {
    // All eleven provider.get() calls are evaluated as arguments, left to right, before the module
    // method runs. If any provider throws, the module is never reached. Every call asks each
    // provider again, so whether adapters are shared between lists depends on how those providers
    // are bound. Each argument has a distinct type, so passing them in the wrong order would not
    // compile.
    return provideAndroidNotificationAdapters(module, travelNotificationAdapterProvider.get(), bbxNotificationAdapterProvider.get(), netCodeNotificationAdapterProvider.get(), registrationNotificationAdapterProvider.get(), instantReceiptNotificationAdapterProvider.get(), ceeNotificationAdapterProvider.get(), sapNotificationAdapterProvider.get(), superGuaranteeNotificationAdapterProvider.get(), overdrawNotificationAdapterProvider.get(), asyncMessageNotificationAdapterProvider.get(), cashPinNotificationAdapterProvider.get());
  }

  /**
   * Same effect as the constructor, for callers that wire the graph through static methods.
   */
  public static NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory create(
      NotificationAdapterModule module,
      Provider<TravelNotificationAdapter> travelNotificationAdapterProvider,
      Provider<BBXNotificationAdapter> bbxNotificationAdapterProvider,
      Provider<NetCodeNotificationAdapter> netCodeNotificationAdapterProvider,
      Provider<RegistrationNotificationAdapter> registrationNotificationAdapterProvider,
      Provider<InstantReceiptNotificationAdapter> instantReceiptNotificationAdapterProvider,
      Provider<CEENotificationAdapter> ceeNotificationAdapterProvider,
      Provider<SAPNotificationAdapter> sapNotificationAdapterProvider,
      Provider<SuperGuaranteeNotificationAdapter> superGuaranteeNotificationAdapterProvider,
      Provider<OverdrawNotificationAdapter> overdrawNotificationAdapterProvider,
      Provider<AsyncMessageNotificationAdapter> asyncMessageNotificationAdapterProvider,
      Provider<CashPinNotificationAdapter> cashPinNotificationAdapterProvider) {
    return new NotificationAdapterModule_ProvideAndroidNotificationAdaptersFactory(module, travelNotificationAdapterProvider, bbxNotificationAdapterProvider, netCodeNotificationAdapterProvider, registrationNotificationAdapterProvider, instantReceiptNotificationAdapterProvider, ceeNotificationAdapterProvider, sapNotificationAdapterProvider, superGuaranteeNotificationAdapterProvider, overdrawNotificationAdapterProvider, asyncMessageNotificationAdapterProvider, cashPinNotificationAdapterProvider);
  }

  /**
   * Takes finished adapters rather than providers, so the list can be built without any provider
   * in between.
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
    // checkNotNullFromProvides only checks the returned list reference for null. It does not check
    // the list's entries, and it does not check the adapters passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidNotificationAdapters(travelNotificationAdapter, bbxNotificationAdapter, netCodeNotificationAdapter, registrationNotificationAdapter, instantReceiptNotificationAdapter, ceeNotificationAdapter, sapNotificationAdapter, superGuaranteeNotificationAdapter, overdrawNotificationAdapter, asyncMessageNotificationAdapter, cashPinNotificationAdapter));
  }
}
