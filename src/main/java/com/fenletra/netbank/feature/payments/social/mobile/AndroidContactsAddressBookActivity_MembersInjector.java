/*
 * Field injector for AndroidContactsAddressBookActivity that writes an Analytics and a DeviceUtils
 * into the activity. injectMembers resolves both providers and assigns them in that order. The
 * static inject methods perform a single assignment without going through a provider. Because
 * fields are set directly, both must stay non-private and reachable from this package.
 */
package com.fenletra.netbank.feature.payments.social.mobile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.DeviceUtils;

public final class AndroidContactsAddressBookActivity_MembersInjector implements MembersInjector<AndroidContactsAddressBookActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public AndroidContactsAddressBookActivity_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  public static MembersInjector<AndroidContactsAddressBookActivity> create(
      Provider<Analytics> analyticsProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    // Builds the same injector as the constructor; either one can be handed the two providers.
    return new AndroidContactsAddressBookActivity_MembersInjector(analyticsProvider, deviceUtilsProvider);}

  @Override
  public void injectMembers(AndroidContactsAddressBookActivity instance) {
    // Providers are resolved at injection time, so unscoped bindings give each activity instance
    // its own objects.
    injectAnalytics(instance, analyticsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified target field, tying this setter to the activity's
   * analytics field. The string must follow any rename of that field.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.mobile.AndroidContactsAddressBookActivity.analytics")
  public static void injectAnalytics(AndroidContactsAddressBookActivity instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.social.mobile.AndroidContactsAddressBookActivity.deviceUtils")
  public static void injectDeviceUtils(AndroidContactsAddressBookActivity instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
