/*
 * Sets the analytics field of a CardlessCashFragment from a Dagger provider. injectMembers calls
 * the provider once per fragment and passes the result to injectAnalytics, which assigns the
 * package-visible field directly.
 */
package com.fenletra.netbank.feature.cardlesscash.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CardlessCashFragment_MembersInjector implements MembersInjector<CardlessCashFragment> {
  private final Provider<Analytics> analyticsProvider;

  public CardlessCashFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CardlessCashFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new CardlessCashFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CardlessCashFragment instance) {
    // get is called anew for each injection, so each fragment receives whatever the provider
    // yields at that moment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.cardlesscash.fragments.CardlessCashFragment.analytics")
  public static void injectAnalytics(CardlessCashFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
