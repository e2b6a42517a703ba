/*
 * Dagger members injector for MembershipCardViewFragment. It holds a provider for the preferences
 * storage, and on injectMembers it asks that provider for a DataStorage and writes it into the
 * fragment's package-visible appPreferences field.
 */
package com.fenletra.netbank.ui.membershipcards.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.storage.DataStorage;

public final class MembershipCardViewFragment_MembersInjector implements MembersInjector<MembershipCardViewFragment> {
  private final Provider<DataStorage> appPreferencesProvider;

  public MembershipCardViewFragment_MembersInjector(Provider<DataStorage> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<MembershipCardViewFragment> create(
      Provider<DataStorage> appPreferencesProvider) {
    return new MembershipCardViewFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(MembershipCardViewFragment instance) {
    // Calls get() once per injection; whether that returns the same instance each time depends on
    // the provider's binding scope.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @AppPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardViewFragment.appPreferences")
  public static void injectAppPreferences(MembershipCardViewFragment instance,
      DataStorage appPreferences) {
    // A direct field write, possible because appPreferences is package-private and both classes
    // share a package.
    instance.appPreferences = appPreferences;
  }
}
