/*
 * Fills the three injectable fields of a ManageButtonView: two flag objects and a
 * BetterBusinessLoanManageNav. injectMembers takes one value from each stored provider and hands
 * it to a static setter. Each setter can also be called alone and writes one field directly, so
 * those fields must stay non-private and ManageButtonView must stay in this package. create is a
 * static shortcut for the constructor.
 */
package com.fenletra.betterbusinessloan.ui.api.custom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageAccountNativeFlag;
import com.fenletra.betterbusinessloan.ui.api.flag.BBLManageAccountAndroidFlag;
import com.fenletra.betterbusinessloan.ui.api.nav.BetterBusinessLoanManageNav;

public final class ManageButtonView_MembersInjector implements MembersInjector<ManageButtonView> {
  /**
   * The providers are set once in the constructor and are queried on each injectMembers call, not
   * at construction.
   */
  private final Provider<BBLManageAccountAndroidFlag> bblManageAccountAndroidFlagProvider;

  private final Provider<BetterBusinessLoanManageAccountNativeFlag> betterBusinessLoanManageAccountNativeFlagProvider;

  private final Provider<BetterBusinessLoanManageNav> manageNavProvider;

  public ManageButtonView_MembersInjector(
      Provider<BBLManageAccountAndroidFlag> bblManageAccountAndroidFlagProvider,
      Provider<BetterBusinessLoanManageAccountNativeFlag> betterBusinessLoanManageAccountNativeFlagProvider,
      Provider<BetterBusinessLoanManageNav> manageNavProvider) {
    this.bblManageAccountAndroidFlagProvider = bblManageAccountAndroidFlagProvider;
    this.betterBusinessLoanManageAccountNativeFlagProvider = betterBusinessLoanManageAccountNativeFlagProvider;
    this.manageNavProvider = manageNavProvider;
  }

  public static MembersInjector<ManageButtonView> create(
      Provider<BBLManageAccountAndroidFlag> bblManageAccountAndroidFlagProvider,
      Provider<BetterBusinessLoanManageAccountNativeFlag> betterBusinessLoanManageAccountNativeFlagProvider,
      Provider<BetterBusinessLoanManageNav> manageNavProvider) {
    return new ManageButtonView_MembersInjector(bblManageAccountAndroidFlagProvider, betterBusinessLoanManageAccountNativeFlagProvider, manageNavProvider);
  }

  /**
   * Fields are filled in a fixed order: the Android flag, then the native flag, then the nav. Each
   * field is written right after its value is obtained, so if a provider throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(ManageButtonView instance) {
    injectBblManageAccountAndroidFlag(instance, bblManageAccountAndroidFlagProvider.get());
    injectBetterBusinessLoanManageAccountNativeFlag(instance, betterBusinessLoanManageAccountNativeFlagProvider.get());
    injectManageNav(instance, manageNavProvider.get());
  }

  /**
   * Assigns the value as given with no null check, replacing any earlier value. A null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("com.fenletra.betterbusinessloan.ui.api.custom.ManageButtonView.bblManageAccountAndroidFlag")
  public static void injectBblManageAccountAndroidFlag(ManageButtonView instance,
      BBLManageAccountAndroidFlag bblManageAccountAndroidFlag) {
    instance.bblManageAccountAndroidFlag = bblManageAccountAndroidFlag;
  }

  @InjectedFieldSignature("com.fenletra.betterbusinessloan.ui.api.custom.ManageButtonView.betterBusinessLoanManageAccountNativeFlag")
  public static void injectBetterBusinessLoanManageAccountNativeFlag(
      ManageButtonView instance,
      BetterBusinessLoanManageAccountNativeFlag betterBusinessLoanManageAccountNativeFlag) {
    instance.betterBusinessLoanManageAccountNativeFlag = betterBusinessLoanManageAccountNativeFlag;
  }

  @InjectedFieldSignature("com.fenletra.betterbusinessloan.ui.api.custom.ManageButtonView.manageNav")
  public static void injectManageNav(ManageButtonView instance,
      BetterBusinessLoanManageNav manageNav) {
    instance.manageNav = manageNav;
  }
}
