/*
 * Fills the two injectable fields of a ProfileFragment, its presenter and its app-profiles helper,
 * from Dagger providers. The injector holds one provider per field. injectMembers asks each
 * provider for a value and hands it to the matching static setter. Each setter writes the field
 * directly, so both fields must stay reachable from this package.
 */
package com.fenletra.profile.ui.legacy.main;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.profileswitching.ui.api.AppProfilesUtils;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileFragmentPresenter> profileFragmentPresenterProvider;

  private final Provider<AppProfilesUtils> appProfilesUtilsProvider;

  /**
   * Stores the providers without resolving them, so nothing is looked up until injectMembers runs.
   */
  public ProfileFragment_MembersInjector(
      Provider<ProfileFragmentPresenter> profileFragmentPresenterProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider) {
    this.profileFragmentPresenterProvider = profileFragmentPresenterProvider;
    this.appProfilesUtilsProvider = appProfilesUtilsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileFragmentPresenter> profileFragmentPresenterProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider) {
    return new ProfileFragment_MembersInjector(profileFragmentPresenterProvider, appProfilesUtilsProvider);
  }

  /**
   * The presenter is set before the helper; that order only matters if a provider's get() has side
   * effects that depend on each other.
   */
  public void injectMembers(ProfileFragment instance) {
    injectProfileFragmentPresenter(instance, profileFragmentPresenterProvider.get());
    injectAppProfilesUtils(instance, appProfilesUtilsProvider.get());
  }

  /**
   * The static setters can also be called on their own to set one field without going through the
   * providers.
   */
  public static void injectAppProfilesUtils(ProfileFragment instance,
      AppProfilesUtils appProfilesUtils) {
    instance.appProfilesUtils = appProfilesUtils;
  }

  public static void injectProfileFragmentPresenter(ProfileFragment instance,
      ProfileFragmentPresenter profileFragmentPresenter) {
    instance.profileFragmentPresenter = profileFragmentPresenter;
  }
}
