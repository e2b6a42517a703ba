/*
 * Builds ProfileSwitchingFlags from two flag objects. get() pulls a
 * BusinessProfileSettingsUpdateFlag and a BusinessProfilePictureFlag from their providers, then
 * hands both to the module's provideProfileSwitchingFlags through the static helper. The module
 * and both providers are fixed at construction and reused on each get(). Every call asks the
 * providers anew, so any scoping lives in them.
 */
package com.fenletra.profileswitching.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags;
import com.fenletra.profileswitching.business.api.flag.BusinessProfilePictureFlag;
import com.fenletra.profileswitching.business.api.flag.BusinessProfileSettingsUpdateFlag;

public final class AppProfilesModule_ProvideProfileSwitchingFlagsFactory implements Factory<ProfileSwitchingFlags> {
  private final AppProfilesModule module;

  private final Provider<BusinessProfileSettingsUpdateFlag> businessProfileSettingsUpdateFlagProvider;

  private final Provider<BusinessProfilePictureFlag> businessProfilePictureFlagProvider;

  public AppProfilesModule_ProvideProfileSwitchingFlagsFactory(AppProfilesModule module,
      Provider<BusinessProfileSettingsUpdateFlag> businessProfileSettingsUpdateFlagProvider,
      Provider<BusinessProfilePictureFlag> businessProfilePictureFlagProvider) {
    this.module = module;
    this.businessProfileSettingsUpdateFlagProvider = businessProfileSettingsUpdateFlagProvider;
    this.businessProfilePictureFlagProvider = businessProfilePictureFlagProvider;
  }

  @Override
  public ProfileSwitchingFlags get() {
    // Java evaluates arguments left to right, so on every call the settings-update flag is
    // obtained before the picture flag.
    return provideProfileSwitchingFlags(module, businessProfileSettingsUpdateFlagProvider.get(), businessProfilePictureFlagProvider.get());
  }

  /**
   * Only wraps the three arguments; nothing is resolved until get() is called.
   */
  public static AppProfilesModule_ProvideProfileSwitchingFlagsFactory create(
      AppProfilesModule module,
      Provider<BusinessProfileSettingsUpdateFlag> businessProfileSettingsUpdateFlagProvider,
      Provider<BusinessProfilePictureFlag> businessProfilePictureFlagProvider) {
    return new AppProfilesModule_ProvideProfileSwitchingFlagsFactory(module, businessProfileSettingsUpdateFlagProvider, businessProfilePictureFlagProvider);
  }

  public static ProfileSwitchingFlags provideProfileSwitchingFlags(AppProfilesModule module,
      BusinessProfileSettingsUpdateFlag businessProfileSettingsUpdateFlag,
      BusinessProfilePictureFlag businessProfilePictureFlag) {
    // A null result from the module throws here instead of being injected.
    return Preconditions.checkNotNull(module.provideProfileSwitchingFlags(businessProfileSettingsUpdateFlag, businessProfilePictureFlag));
  }
}
