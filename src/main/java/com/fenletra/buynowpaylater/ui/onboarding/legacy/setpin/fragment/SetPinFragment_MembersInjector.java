/*
 * Fills SetPinFragment's setPinFactory and analyticsFactory fields from two providers.
 * injectMembers takes one value from each provider per call, set-pin factory first, and assigns
 * the fields directly. The static inject methods let a caller set either field with a value it
 * already holds.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.di.SetPinFactory;

public final class SetPinFragment_MembersInjector implements MembersInjector<SetPinFragment> {
  private final Provider<SetPinFactory> setPinFactoryProvider;

  private final Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider;

  public SetPinFragment_MembersInjector(Provider<SetPinFactory> setPinFactoryProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider) {
    this.setPinFactoryProvider = setPinFactoryProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<SetPinFragment> create(
      Provider<SetPinFactory> setPinFactoryProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider) {
    return new SetPinFragment_MembersInjector(setPinFactoryProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(SetPinFragment instance) {
    // Each provider is asked again on every injection. Whether separate fragments share instances
    // depends on what the providers return.
    injectSetPinFactory(instance, setPinFactoryProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  public static void injectSetPinFactory(SetPinFragment instance, SetPinFactory setPinFactory) {
    // Plain field assignment, so setPinFactory must be reachable from this package and must not be
    // private.
    instance.setPinFactory = setPinFactory;
  }

  public static void injectAnalyticsFactory(SetPinFragment instance,
      BuyNowPayLaterAnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
