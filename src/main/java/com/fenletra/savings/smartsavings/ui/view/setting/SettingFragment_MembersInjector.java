/*
 * Fills SettingFragment's smartSavingNav and authenticationEnforcer fields from two Providers kept
 * since construction; the static create() forwards them to the constructor in the same order.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SmartSavingInternalNav> smartSavingNavProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SettingFragment_MembersInjector(
      Provider<SmartSavingInternalNav> smartSavingNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.smartSavingNavProvider = smartSavingNavProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SmartSavingInternalNav> smartSavingNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SettingFragment_MembersInjector(smartSavingNavProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Navigation is set before the enforcer, and each call pulls fresh values from both providers,
    // so whether instances are shared depends on each binding's scope.
    injectSmartSavingNav(instance, smartSavingNavProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static and public so the field can be set without an injector instance; the direct write means
   * smartSavingNav cannot be private.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.SettingFragment.smartSavingNav")
  public static void injectSmartSavingNav(SettingFragment instance,
      SmartSavingInternalNav smartSavingNav) {
    instance.smartSavingNav = smartSavingNav;
  }

  /**
   * Same pattern for authenticationEnforcer: the given value, null included, is assigned with no
   * checks.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.SettingFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(SettingFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
