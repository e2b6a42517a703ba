/*
 * Assigns an UpliftSettingsFragment's authenticationEnforcer and yelloModel fields. injectMembers
 * fetches one value from each provider per call and routes it through the static setters, which
 * callers holding ready values can also use. The constructor and create only keep the two
 * providers.
 */
package com.fenletra.yello.ui.view.hub.upliftsettings;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

public final class UpliftSettingsFragment_MembersInjector implements MembersInjector<UpliftSettingsFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<YelloModel> yelloModelProvider;

  public UpliftSettingsFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloModel> yelloModelProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.yelloModelProvider = yelloModelProvider;
  }

  public static MembersInjector<UpliftSettingsFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloModel> yelloModelProvider) {
    return new UpliftSettingsFragment_MembersInjector(authenticationEnforcerProvider, yelloModelProvider);
  }

  @Override
  public void injectMembers(UpliftSettingsFragment instance) {
    // The enforcer is obtained and written first. If the model provider then throws, the fragment
    // keeps the new enforcer but not a new model.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectYelloModel(instance, yelloModelProvider.get());
  }

  public static void injectAuthenticationEnforcer(UpliftSettingsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Direct field write from another class, so the field has to remain non-private.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectYelloModel(UpliftSettingsFragment instance, YelloModel yelloModel) {
    instance.yelloModel = yelloModel;
  }
}
