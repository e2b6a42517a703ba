/*
 * Copies two values from Dagger providers into the card view activity's injected fields. `create`
 * wraps the two providers in an injector. `injectMembers` takes one value from each provider on
 * every call and writes it through the static setters, device utils first and then tap-and-pay
 * inbound. Each static setter can also be called directly with a ready value, and each is tagged
 * with the field it writes.
 */
package com.fenletra.netbank.ui.membershipcards.activities;

import com.fenletra.digitalwallet.tapandpay.ui.navigation.TapAndPayInbound;
import com.fenletra.netbank.core.device.DeviceUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class MembershipCardViewActivity_MembersInjector implements MembersInjector<MembershipCardViewActivity> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<TapAndPayInbound> tapAndPayInboundProvider;

  public MembershipCardViewActivity_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TapAndPayInbound> tapAndPayInboundProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.tapAndPayInboundProvider = tapAndPayInboundProvider;
  }

  public static MembersInjector<MembershipCardViewActivity> create(
      Provider<DeviceUtils> deviceUtilsProvider, Provider<TapAndPayInbound> tapAndPayInboundProvider) {
    return new MembershipCardViewActivity_MembersInjector(deviceUtilsProvider, tapAndPayInboundProvider);
  }

  @Override
  public void injectMembers(MembershipCardViewActivity instance) {
    // `get()` is called again on every injection, so the provider's binding decides whether each
    // activity receives a new object or a shared one.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectTapAndPayInbound(instance, tapAndPayInboundProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardViewActivity.deviceUtils")
  public static void injectDeviceUtils(MembershipCardViewActivity instance, DeviceUtils deviceUtils) {
    // The setter writes the field directly, so the field must stay visible from this package.
    instance.deviceUtils = deviceUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.activities.MembershipCardViewActivity.tapAndPayInbound")
  public static void injectTapAndPayInbound(MembershipCardViewActivity instance,
      TapAndPayInbound tapAndPayInbound) {
    instance.tapAndPayInbound = tapAndPayInbound;
  }
}
