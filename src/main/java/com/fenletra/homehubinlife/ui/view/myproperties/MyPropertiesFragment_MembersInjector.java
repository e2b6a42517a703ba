/*
 * Sets the authenticationEnforcer field of a MyPropertiesFragment. injectMembers asks the provider
 * for a value on each call and passes it to the static setter, which writes the field directly.
 * create is a static factory with the same effect as the constructor. The static setter can also
 * be called on its own with an explicit AuthenticationEnforcer, without the provider.
 */
package com.fenletra.homehubinlife.ui.view.myproperties;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class MyPropertiesFragment_MembersInjector implements MembersInjector<MyPropertiesFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public MyPropertiesFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<MyPropertiesFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new MyPropertiesFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(MyPropertiesFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(MyPropertiesFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // A direct field write, so the field must stay visible from this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
