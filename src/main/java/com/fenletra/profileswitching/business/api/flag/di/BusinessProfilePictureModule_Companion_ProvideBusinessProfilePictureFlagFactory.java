/*
 * Supplies the BusinessProfilePictureFlag binding. A Boolean Flag from the provider is passed to
 * the module's companion method, which produces the result. The result goes through checkNotNull,
 * so a null from that method throws instead of being injected. get repeats the provider lookup and
 * the call on every use.
 */
package com.fenletra.profileswitching.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.profileswitching.business.api.flag.BusinessProfilePictureFlag;

public final class BusinessProfilePictureModule_Companion_ProvideBusinessProfilePictureFlagFactory implements Factory<BusinessProfilePictureFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BusinessProfilePictureModule_Companion_ProvideBusinessProfilePictureFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BusinessProfilePictureFlag get() {
    return provideBusinessProfilePictureFlag(flagProvider.get());
  }

  public static BusinessProfilePictureModule_Companion_ProvideBusinessProfilePictureFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BusinessProfilePictureModule_Companion_ProvideBusinessProfilePictureFlagFactory(flagProvider);
  }

  public static BusinessProfilePictureFlag provideBusinessProfilePictureFlag(
      Flag<Boolean> flag) {
    // The module's method is reached through its Companion object.
    return Preconditions.checkNotNull(BusinessProfilePictureModule.Companion.provideBusinessProfilePictureFlag(flag));
  }
}
