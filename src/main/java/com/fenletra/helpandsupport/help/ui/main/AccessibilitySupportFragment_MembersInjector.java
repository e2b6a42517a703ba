/*
 * Fills the accessibilitySupportFragmentPresenter field of an AccessibilitySupportFragment from a
 * stored provider. injectMembers fetches a presenter and passes it to the static setter. That
 * setter can also be called directly with a presenter supplied by hand.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessibilitySupportFragment_MembersInjector implements MembersInjector<AccessibilitySupportFragment> {
  private final Provider<AccessibilitySupportFragmentPresenter> accessibilitySupportFragmentPresenterProvider;

  public AccessibilitySupportFragment_MembersInjector(
      Provider<AccessibilitySupportFragmentPresenter> accessibilitySupportFragmentPresenterProvider) {
    this.accessibilitySupportFragmentPresenterProvider = accessibilitySupportFragmentPresenterProvider;
  }

  public static MembersInjector<AccessibilitySupportFragment> create(
      Provider<AccessibilitySupportFragmentPresenter> accessibilitySupportFragmentPresenterProvider) {
    return new AccessibilitySupportFragment_MembersInjector(accessibilitySupportFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(AccessibilitySupportFragment instance) {
    // The presenter is fetched when injection runs, so a second injectMembers call on the same
    // fragment overwrites the field with whatever the provider then returns.
    injectAccessibilitySupportFragmentPresenter(instance, accessibilitySupportFragmentPresenterProvider.get());
  }

  public static void injectAccessibilitySupportFragmentPresenter(
      AccessibilitySupportFragment instance,
      AccessibilitySupportFragmentPresenter accessibilitySupportFragmentPresenter) {
    // This is a direct field write from another class, so the field cannot be private; it must be
    // visible within the package.
    instance.accessibilitySupportFragmentPresenter = accessibilitySupportFragmentPresenter;
  }
}
