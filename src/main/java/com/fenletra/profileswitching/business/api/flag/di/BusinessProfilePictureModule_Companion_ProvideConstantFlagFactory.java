package com.fenletra.profileswitching.business.api.flag.di;

import providers.Factory;
import providers.Preconditions;
import providers.Provider2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Provides the Flag of Boolean that the picture flag factory takes as input.
 */
public final class BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<ConstantFlagFactory> constantFlagFactoryProvider;

  public BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // A new ConstantFlagFactory lookup and a new flag result on every call.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory create(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Rejects a null flag from the companion method at provision time.
    return Preconditions.checkNotNull(BusinessProfilePictureModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
