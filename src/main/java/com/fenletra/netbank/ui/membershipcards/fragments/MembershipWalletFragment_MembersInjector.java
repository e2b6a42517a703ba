/*
 * Fills the three @Inject fields of MembershipWalletFragment from Dagger providers. The
 * constructor, or create, stores one provider per dependency, and injectMembers calls get() on
 * each and assigns the results in a fixed order: deviceUtils, mAuthTools, then
 * membershipCardsFacade. Each public static inject method does a single assignment and can be
 * called on its own. The writes go straight to the fields, so those fields must stay non-private
 * and in this package.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.ui.membershipcards.service.MembershipCardsFacade;
import com.fenletra.netbank.utils.UiAuthTools;

public final class MembershipWalletFragment_MembersInjector implements MembersInjector<MembershipWalletFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so whether the same instance is
   * reused depends on how that binding is scoped.
   */
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<UiAuthTools> mAuthToolsProvider;

  private final Provider<MembershipCardsFacade> membershipCardsFacadeProvider;

  public MembershipWalletFragment_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<UiAuthTools> mAuthToolsProvider,
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.membershipCardsFacadeProvider = membershipCardsFacadeProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<MembershipWalletFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider, Provider<UiAuthTools> mAuthToolsProvider,
      Provider<MembershipCardsFacade> membershipCardsFacadeProvider) {
    return new MembershipWalletFragment_MembersInjector(deviceUtilsProvider, mAuthToolsProvider, membershipCardsFacadeProvider);
  }

  @Override
  public void injectMembers(MembershipWalletFragment instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectMembershipCardsFacade(instance, membershipCardsFacadeProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.fragments.MembershipWalletFragment.deviceUtils")
  public static void injectDeviceUtils(MembershipWalletFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.fragments.MembershipWalletFragment.mAuthTools")
  public static void injectMAuthTools(MembershipWalletFragment instance, UiAuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.fragments.MembershipWalletFragment.membershipCardsFacade")
  public static void injectMembershipCardsFacade(MembershipWalletFragment instance,
      MembershipCardsFacade membershipCardsFacade) {
    instance.membershipCardsFacade = membershipCardsFacade;
  }
}
