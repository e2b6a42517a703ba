/*
 * Fills the authenticationEnforcer field of a PropertyDetailFragment. injectMembers asks the
 * provider for a value each time it runs and hands it to the static setter, which assigns the
 * field directly. create is a static factory equivalent to the constructor. The setter can also be
 * used alone to supply an explicit AuthenticationEnforcer without the provider.
 */
package com.fenletra.homehubinlife.ui.view.myproperties;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class PropertyDetailFragment_MembersInjector implements MembersInjector<PropertyDetailFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public PropertyDetailFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<PropertyDetailFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new PropertyDetailFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(PropertyDetailFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(PropertyDetailFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // This writes the field directly, which requires it to be accessible from this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
