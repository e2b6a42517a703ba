package com.fenletra.yello.ui.view.details;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.business.YelloModel;

/**
 * Sets the fragment's injected fields from providers; each provider is read once per injectMembers
 * call.
 */
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider2<YelloModel> yelloModelProvider;

  public DetailsFragment_MembersInjector(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<YelloModel> yelloModelProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.yelloModelProvider = yelloModelProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<YelloModel> yelloModelProvider) {
    return new DetailsFragment_MembersInjector(authenticationEnforcerProvider, yelloModelProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Enforcer is assigned before the model; each get() may hand out a fresh instance depending on
    // the provider's scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectYelloModel(instance, yelloModelProvider.get());
  }

  /**
   * Static setters let other generated code assign one field without building an injector.
   */
  public static void injectAuthenticationEnforcer(DetailsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectYelloModel(DetailsFragment instance, YelloModel yelloModel) {
    instance.yelloModel = yelloModel;
  }
}
