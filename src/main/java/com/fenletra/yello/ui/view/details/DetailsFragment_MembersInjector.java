/*
 * Fills the two injected fields of a DetailsFragment from providers supplied at construction.
 * injectMembers takes one value from each provider per call and hands it to a static setter. A
 * component that already holds the values can call those setters directly.
 */
package com.fenletra.yello.ui.view.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  /**
   * Read only inside injectMembers; whether get returns a new or a shared instance depends on the
   * binding behind this provider.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<YelloModel> yelloModelProvider;

  public DetailsFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloModel> yelloModelProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.yelloModelProvider = yelloModelProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloModel> yelloModelProvider) {
    return new DetailsFragment_MembersInjector(authenticationEnforcerProvider, yelloModelProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // The enforcer is set before the model, and both values are fetched at injection time, not
    // when this injector is built.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectYelloModel(instance, yelloModelProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.details.DetailsFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(DetailsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Plain field write from another class, so the field on DetailsFragment must stay non-private
    // and in this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.details.DetailsFragment.yelloModel")
  public static void injectYelloModel(DetailsFragment instance, YelloModel yelloModel) {
    instance.yelloModel = yelloModel;
  }
}
