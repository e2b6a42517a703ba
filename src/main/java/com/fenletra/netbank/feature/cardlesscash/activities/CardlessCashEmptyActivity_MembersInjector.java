/*
 * Fills the four injectable fields of a CardlessCashEmptyActivity from Dagger providers. The
 * constructor or the create factory stores one Provider per field. injectMembers then asks each
 * provider for a value, in the order customer, switchblade manager, preference storage, analytics.
 * It hands each value to the matching static inject method, which assigns it straight to the
 * activity's field. The static methods can also be called one at a time to set a single field.
 */
package com.fenletra.netbank.feature.cardlesscash.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.model.Customer;
import com.fenletra.storage.DataStorage;

public final class CardlessCashEmptyActivity_MembersInjector implements MembersInjector<CardlessCashEmptyActivity> {
  /**
   * Each provider is kept for the life of the injector and is queried again on every injectMembers
   * call, so a provider that yields fresh instances gives each activity its own object.
   */
  private final Provider<Customer> mCustomerProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DataStorage> fcmPreferenceProvider;

  private final Provider<Analytics> analyticsProvider;

  public CardlessCashEmptyActivity_MembersInjector(Provider<Customer> mCustomerProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DataStorage> fcmPreferenceProvider, Provider<Analytics> analyticsProvider) {
    this.mCustomerProvider = mCustomerProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.fcmPreferenceProvider = fcmPreferenceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CardlessCashEmptyActivity> create(
      Provider<Customer> mCustomerProvider, Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DataStorage> fcmPreferenceProvider, Provider<Analytics> analyticsProvider) {
    return new CardlessCashEmptyActivity_MembersInjector(mCustomerProvider, switchbladeManagerProvider, fcmPreferenceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CardlessCashEmptyActivity instance) {
    // get is called exactly once per provider per injection, with no null check, so whatever a
    // provider returns is stored as it is.
    injectMCustomer(instance, mCustomerProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectFcmPreference(instance, fcmPreferenceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity.mCustomer")
  public static void injectMCustomer(CardlessCashEmptyActivity instance, Customer mCustomer) {
    // This is a plain field assignment, so the activity's field must be visible from this package
    // and cannot be private.
    instance.mCustomer = mCustomer;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity.switchbladeManager")
  public static void injectSwitchbladeManager(CardlessCashEmptyActivity instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity.fcmPreference")
  public static void injectFcmPreference(CardlessCashEmptyActivity instance,
      DataStorage fcmPreference) {
    instance.fcmPreference = fcmPreference;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity.analytics")
  public static void injectAnalytics(CardlessCashEmptyActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
