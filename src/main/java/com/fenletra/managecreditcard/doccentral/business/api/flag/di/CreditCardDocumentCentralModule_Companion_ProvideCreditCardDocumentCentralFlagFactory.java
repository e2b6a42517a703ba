package com.fenletra.managecreditcard.doccentral.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for CreditCardDocumentCentralModule.Companion.provideCreditCardDocumentCentralFlag, as the generated component calls it.
 */
public final class CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory implements Factory<com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag> {
  private final Provider<com.fenletra.core.flag.Flag<java.lang.Boolean>> flagProvider;

  public CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory(Provider<com.fenletra.core.flag.Flag<java.lang.Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag get() {
    return provideCreditCardDocumentCentralFlag(flagProvider.get());
  }

  public static CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory create(Provider<com.fenletra.core.flag.Flag<java.lang.Boolean>> flagProvider) {
    return new CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory(flagProvider);
  }

  public static com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag provideCreditCardDocumentCentralFlag(com.fenletra.core.flag.Flag<java.lang.Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(CreditCardDocumentCentralModule.Companion.provideCreditCardDocumentCentralFlag(flag));
  }
}
