/*
 * Supplies a Boolean Flag that the settings update module builds from a ConstantFlagFactory. get
 * fetches the factory from its provider each time and passes it to the companion method. A null
 * result throws from checkNotNull and is never handed to the code that depends on it.
 */
package com.fenletra.profileswitching.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BusinessProfileSettingsUpdateModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // The same method name exists in the picture module's factory, but this call goes to the
    // settings update module's companion.
    return Preconditions.checkNotNull(BusinessProfileSettingsUpdateModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
