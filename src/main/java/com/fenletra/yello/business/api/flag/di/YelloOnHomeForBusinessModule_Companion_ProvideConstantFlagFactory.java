/*
 * Produces the Flag<Boolean> for the home-for-business feature from a ConstantFlagFactory. Unlike
 * the legacy-flag factories in this package, it uses no switch key. get() obtains the
 * ConstantFlagFactory from its single provider and passes it to
 * YelloOnHomeForBusinessModule.Companion.provideConstantFlag.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Each call resolves the ConstantFlagFactory anew and invokes the module method again, with no
    // caching here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(
      ConstantFlagFactory constantFlagFactory) {
    // A null from provideConstantFlag triggers a NullPointerException at this point, so a missing
    // flag fails at injection time.
    return Preconditions.checkNotNullFromProvides(YelloOnHomeForBusinessModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
