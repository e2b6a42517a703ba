package com.fenletra.managecreditcard.doccentral.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for CreditCardDocumentCentralModule.Companion.provideConstantFlag, as the generated component calls it.
 */
public final class CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory implements Factory<com.fenletra.core.flag.Flag<java.lang.Boolean>> {
  private final Provider<com.fenletra.core.flag.ConstantFlagFactory> constantFlagFactoryProvider;

  public CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory(Provider<com.fenletra.core.flag.ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public com.fenletra.core.flag.Flag<java.lang.Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory create(Provider<com.fenletra.core.flag.ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CreditCardDocumentCentralModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static com.fenletra.core.flag.Flag<java.lang.Boolean> provideConstantFlag(com.fenletra.core.flag.ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(CreditCardDocumentCentralModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
