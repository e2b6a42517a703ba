/*
 * Assigns the capture activity's two injected fields, analytics and deviceUtils, from Dagger
 * providers. injectMembers takes one value from each provider and passes it to a static setter
 * that writes the package-private field directly, which is why those fields aren't private.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.DeviceUtils;

import dagger.internal.InjectedFieldSignature;

public final class MembershipCardCaptureActivity_MembersInjector implements MembersInjector<MembershipCardCaptureActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public MembershipCardCaptureActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Static factory that wraps the constructor, keeping the same two providers.
   */
  public static MembersInjector<MembershipCardCaptureActivity> create(
      Provider<Analytics> analyticsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new MembershipCardCaptureActivity_MembersInjector(analyticsProvider, deviceUtilsProvider);
  }

  @Override
  public void injectMembers(MembershipCardCaptureActivity instance) {
    // get is called on each provider for every injection; whether the same instance comes back
    // depends on how each binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardCaptureActivity.analytics")
  public static void injectAnalytics(MembershipCardCaptureActivity instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardCaptureActivity.deviceUtils")
  public static void injectDeviceUtils(MembershipCardCaptureActivity instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
