/*
 * Builds a Flag<Boolean> on each get() call and keeps no result between calls. It takes a
 * ConstantFlagFactory from the injected provider and passes it to the module companion's
 * provideConstantFlag. Callers can also use the static provideConstantFlag directly.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.fenletra.managecreditcard.doccentral.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Factory for CreditCardDocumentCentralModule.Companion.provideConstantFlag, as the generated component calls it.
 */
public final class CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory(Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The dependency is requested on every call. Whether it is shared depends on how the provider
    // is bound.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory create(Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(CreditCardDocumentCentralModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
