/*
 * Supplies AppProfilesProfileFeatureHelper instances to the injection graph. create wraps a
 * ProfileSwitchingFlags provider, and each get() asks that provider for the flags and hands them
 * to newInstance, which calls the helper's constructor.
 */
package com.fenletra.profile.ui.legacy.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags;

public final class AppProfilesProfileFeatureHelper_Factory implements Factory<AppProfilesProfileFeatureHelper> {
  private final Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider;

  public AppProfilesProfileFeatureHelper_Factory(
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider) {
    this.profileSwitchingFlagsProvider = profileSwitchingFlagsProvider;
  }

  @Override
  public AppProfilesProfileFeatureHelper get() {
    // The provider is queried on every call rather than once at construction, so the flags object
    // is resolved only when a helper is actually requested.
    return newInstance(profileSwitchingFlagsProvider.get());
  }

  public static AppProfilesProfileFeatureHelper_Factory create(
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider) {
    return new AppProfilesProfileFeatureHelper_Factory(profileSwitchingFlagsProvider);
  }

  public static AppProfilesProfileFeatureHelper newInstance(
      ProfileSwitchingFlags profileSwitchingFlags) {
    return new AppProfilesProfileFeatureHelper(profileSwitchingFlags);
  }
}
