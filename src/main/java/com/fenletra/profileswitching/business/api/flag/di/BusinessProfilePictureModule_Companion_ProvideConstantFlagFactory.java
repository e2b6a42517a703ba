/*
 * Supplies a Boolean Flag that the business profile picture module builds from the
 * ConstantFlagFactory its provider returns. A null from the companion method fails checkNotNull
 * and does not reach the graph. Each get call requests a factory again and builds a flag again.
 */
package com.fenletra.profileswitching.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BusinessProfilePictureModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // The companion is given the factory and decides what flag to build; this method only forwards
    // the result and checks it for null.
    return Preconditions.checkNotNull(BusinessProfilePictureModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
