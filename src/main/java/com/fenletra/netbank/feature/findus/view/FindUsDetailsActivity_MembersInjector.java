/*
 * Sets the two injectable fields of a FindUsDetailsActivity, analytics and deviceUtils, from
 * Dagger providers. create() builds the injector, and injectMembers pulls one value from each
 * provider in order. Each value goes to a public static setter that assigns the activity field
 * directly, so those fields must be reachable from this package.
 */
package com.fenletra.netbank.feature.findus.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.DeviceUtils;

public final class FindUsDetailsActivity_MembersInjector implements MembersInjector<FindUsDetailsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public FindUsDetailsActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<FindUsDetailsActivity> create(
      Provider<Analytics> analyticsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new FindUsDetailsActivity_MembersInjector(analyticsProvider, deviceUtilsProvider);
  }

  /**
   * Values are fetched at injection time; if the analytics provider throws, deviceUtils is left
   * unset.
   */
  @Override
  public void injectMembers(FindUsDetailsActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsDetailsActivity.analytics")
  public static void injectAnalytics(FindUsDetailsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.FindUsDetailsActivity.deviceUtils")
  public static void injectDeviceUtils(FindUsDetailsActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
