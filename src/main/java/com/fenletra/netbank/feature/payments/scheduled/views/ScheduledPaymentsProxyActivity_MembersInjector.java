/*
 * Fills the injected mCustomerInfo field of ScheduledPaymentsProxyActivity. The constructor, or
 * create, only stores a Provider. injectMembers asks that provider for a CustomerInfo on each call
 * and writes it through the static injectMCustomerInfo, which can also be called on its own.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.domain.CustomerInfo;

public final class ScheduledPaymentsProxyActivity_MembersInjector implements MembersInjector<ScheduledPaymentsProxyActivity> {
  private final Provider<CustomerInfo> mCustomerInfoProvider;

  public ScheduledPaymentsProxyActivity_MembersInjector(
      Provider<CustomerInfo> mCustomerInfoProvider) {
    this.mCustomerInfoProvider = mCustomerInfoProvider;
  }

  public static MembersInjector<ScheduledPaymentsProxyActivity> create(
      Provider<CustomerInfo> mCustomerInfoProvider) {
    return new ScheduledPaymentsProxyActivity_MembersInjector(mCustomerInfoProvider);
  }

  @Override
  public void injectMembers(ScheduledPaymentsProxyActivity instance) {
    // A fresh get() on each call; whether the same CustomerInfo instance comes back depends on the
    // provider behind it.
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.scheduled.views.ScheduledPaymentsProxyActivity.mCustomerInfo")
  public static void injectMCustomerInfo(ScheduledPaymentsProxyActivity instance,
      CustomerInfo mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }
}
