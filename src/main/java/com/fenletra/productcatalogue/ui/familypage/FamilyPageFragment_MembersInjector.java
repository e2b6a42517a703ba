/*
 * Sets the familyPagePresenter field of a FamilyPageFragment from a Dagger Provider. injectMembers
 * calls the provider's get() once per call and passes the result to the static setter. Other code
 * can also call that setter directly with a presenter it already holds.
 */
package com.fenletra.productcatalogue.ui.familypage;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class FamilyPageFragment_MembersInjector implements MembersInjector<FamilyPageFragment> {
  private final Provider<FamilyPagePresenter> familyPagePresenterProvider;

  public FamilyPageFragment_MembersInjector(
      Provider<FamilyPagePresenter> familyPagePresenterProvider) {
    this.familyPagePresenterProvider = familyPagePresenterProvider;
  }

  public static MembersInjector<FamilyPageFragment> create(
      Provider<FamilyPagePresenter> familyPagePresenterProvider) {
    return new FamilyPageFragment_MembersInjector(familyPagePresenterProvider);
  }

  @Override
  public void injectMembers(FamilyPageFragment instance) {
    injectFamilyPagePresenter(instance, familyPagePresenterProvider.get());
  }

  public static void injectFamilyPagePresenter(FamilyPageFragment instance,
      FamilyPagePresenter familyPagePresenter) {
    // This is a plain field assignment, so the field must be reachable from this package and
    // cannot be private. Each call replaces any earlier value.
    instance.familyPagePresenter = familyPagePresenter;
  }
}
