/*
 * Fills BPayFragment's three @Inject fields from Dagger providers. injectMembers asks each
 * provider for a value in turn (analytics, then Picasso, then host configuration) and passes each
 * to a static setter that assigns the field directly. Because the setters write the fields
 * directly, those fields must stay non-private. The setters can also be called on their own to set
 * one field, and create only wraps the constructor. Each InjectedFieldSignature names the field
 * its setter targets, including the capitalised BpayAnalytics field.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import com.squareup.picasso.Picasso;

public final class BPayFragment_MembersInjector implements MembersInjector<BPayFragment> {
  private final Provider<BPayAnalytics> bpayAnalyticsProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ServiceConfigHelix> helixConfigurationProvider;

  public BPayFragment_MembersInjector(Provider<BPayAnalytics> bpayAnalyticsProvider,
      Provider<Picasso> picassoProvider, Provider<ServiceConfigHelix> helixConfigurationProvider) {
    this.bpayAnalyticsProvider = bpayAnalyticsProvider;
    this.picassoProvider = picassoProvider;
    this.helixConfigurationProvider = helixConfigurationProvider;
  }

  public static MembersInjector<BPayFragment> create(
      Provider<BPayAnalytics> bpayAnalyticsProvider, Provider<Picasso> picassoProvider,
      Provider<ServiceConfigHelix> helixConfigurationProvider) {
    return new BPayFragment_MembersInjector(bpayAnalyticsProvider, picassoProvider, helixConfigurationProvider);
  }

  @Override
  public void injectMembers(BPayFragment instance) {
    // Each call takes a value from its provider at injection time; whether values are shared
    // between fragments depends on how each type is bound.
    injectBpayAnalytics(instance, bpayAnalyticsProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectHelixConfiguration(instance, helixConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayFragment.BpayAnalytics")
  public static void injectBpayAnalytics(BPayFragment instance, BPayAnalytics BpayAnalytics) {
    instance.BpayAnalytics = BpayAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayFragment.picasso")
  public static void injectPicasso(BPayFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayFragment.helixConfiguration")
  public static void injectHelixConfiguration(BPayFragment instance, ServiceConfigHelix helixConfiguration) {
    instance.helixConfiguration = helixConfiguration;
  }
}
