/*
 * Sets the fragment's analytics field. The constructor or create stores a provider, and
 * injectMembers calls its get and passes the result to the static injectAnalytics, which writes
 * the field directly.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TransactionNotificationRuleFragment_MembersInjector implements MembersInjector<TransactionNotificationRuleFragment> {
  private final Provider<Analytics> analyticsProvider;

  public TransactionNotificationRuleFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TransactionNotificationRuleFragment> create(Provider<Analytics> analyticsProvider) {
    return new TransactionNotificationRuleFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(TransactionNotificationRuleFragment instance) {
    // The provider is queried at injection time, not when the injector is built, so whatever get
    // returns then is what the fragment receives.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment.TransactionNotificationRuleFragment.analytics")
  public static void injectAnalytics(TransactionNotificationRuleFragment instance,
      Analytics analytics) {
    // A direct field write from another class, so analytics must not be private in the fragment,
    // and this class must stay in the fragment's package unless the field is public.
    instance.analytics = analytics;
  }
}
