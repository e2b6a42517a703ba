/*
 * Fills an AboutFragment's authenticationEnforcer and yelloModel fields from two providers.
 * injectMembers takes one value from each provider per call and hands it to the matching static
 * setter. A caller that already holds a value can use a setter directly. The constructor and
 * create only store the providers.
 */
package com.fenletra.yello.ui.view.hub.about;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<YelloModel> yelloModelProvider;

  public AboutFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloModel> yelloModelProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.yelloModelProvider = yelloModelProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloModel> yelloModelProvider) {
    return new AboutFragment_MembersInjector(authenticationEnforcerProvider, yelloModelProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The enforcer is fetched and assigned before the model is fetched, so if the model provider
    // throws, the enforcer is already set and yelloModel is left unchanged.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectYelloModel(instance, yelloModelProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the field must stay non-private for this to
   * compile.
   */
  @InjectedFieldSignature("com.fenletra.yello.ui.view.hub.about.AboutFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(AboutFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.hub.about.AboutFragment.yelloModel")
  public static void injectYelloModel(AboutFragment instance, YelloModel yelloModel) {
    instance.yelloModel = yelloModel;
  }
}
