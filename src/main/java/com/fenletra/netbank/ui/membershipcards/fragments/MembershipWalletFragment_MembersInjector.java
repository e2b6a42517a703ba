package com.fenletra.netbank.ui.membershipcards.fragments;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Assigns the three injected fields straight into the fragment, so they are null until
 * injectMembers runs.
 */
public final class MembershipWalletFragment_MembersInjector implements b_2<MembershipWalletFragment> {
  private final h_2<DeviceUtils> deviceUtilsProvider;

  private final h_2<UiAuthTools> mAuthToolsProvider;

  private final h_2<MembershipCardsFacade> membershipCardsFacadeProvider;

  public MembershipWalletFragment_MembersInjector(h_2<DeviceUtils> deviceUtilsProvider,
      h_2<UiAuthTools> mAuthToolsProvider,
      h_2<MembershipCardsFacade> membershipCardsFacadeProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.membershipCardsFacadeProvider = membershipCardsFacadeProvider;
  }

  public static b_2<MembershipWalletFragment> create(
      h_2<DeviceUtils> deviceUtilsProvider, h_2<UiAuthTools> mAuthToolsProvider,
      h_2<MembershipCardsFacade> membershipCardsFacadeProvider) {
    return new MembershipWalletFragment_MembersInjector(deviceUtilsProvider, mAuthToolsProvider, membershipCardsFacadeProvider);
  }

  @Override
  public void injectMembers(MembershipWalletFragment instance) {
    // Each provider is queried once per injection, in this order.
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectMembershipCardsFacade(instance, membershipCardsFacadeProvider.get());
  }

  public static void injectDeviceUtils(MembershipWalletFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectMAuthTools(MembershipWalletFragment instance, UiAuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  public static void injectMembershipCardsFacade(MembershipWalletFragment instance,
      MembershipCardsFacade membershipCardsFacade) {
    instance.membershipCardsFacade = membershipCardsFacade;
  }
}
