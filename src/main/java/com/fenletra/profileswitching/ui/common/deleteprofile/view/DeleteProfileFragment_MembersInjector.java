/*
 * Sets the appProfilesUtils field of a DeleteProfileFragment from a provider. injectMembers asks
 * the provider for a value on each call and hands it to the static injectAppProfilesUtils, which
 * callers can also use to assign a value they already hold.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.profileswitching.ui.api.AppProfilesUtils;

public final class DeleteProfileFragment_MembersInjector implements MembersInjector<DeleteProfileFragment> {
  private final Provider<AppProfilesUtils> appProfilesUtilsProvider;

  public DeleteProfileFragment_MembersInjector(
      Provider<AppProfilesUtils> appProfilesUtilsProvider) {
    this.appProfilesUtilsProvider = appProfilesUtilsProvider;
  }

  public static MembersInjector<DeleteProfileFragment> create(
      Provider<AppProfilesUtils> appProfilesUtilsProvider) {
    return new DeleteProfileFragment_MembersInjector(appProfilesUtilsProvider);
  }

  @Override
  public void injectMembers(DeleteProfileFragment instance) {
    // The provider is asked once per injection, so whether fragments share one instance depends on
    // how the provider is bound.
    injectAppProfilesUtils(instance, appProfilesUtilsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.profileswitching.ui.common.deleteprofile.view.DeleteProfileFragment.appProfilesUtils")
  public static void injectAppProfilesUtils(DeleteProfileFragment instance,
      AppProfilesUtils appProfilesUtils) {
    // A plain field write, so the field cannot be private and must stay visible within this
    // package.
    instance.appProfilesUtils = appProfilesUtils;
  }
}
