package com.fenletra.profileswitching.business.api.flag.di;

import providers.Factory;
import providers.Preconditions;
import providers.Provider2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Provides the Flag of Boolean that the settings update flag factory takes as input.
 */
public final class BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<ConstantFlagFactory> constantFlagFactoryProvider;

  public BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Every get asks the provider for a ConstantFlagFactory again.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory create(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the module method fails here rather than being passed on as a flag.
    return Preconditions.checkNotNull(BusinessProfileSettingsUpdateModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
