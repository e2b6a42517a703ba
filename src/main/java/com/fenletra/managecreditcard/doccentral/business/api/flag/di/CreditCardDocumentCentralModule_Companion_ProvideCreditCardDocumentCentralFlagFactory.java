/*
 * Produces the CreditCardDocumentCentralFlag from a Flag<Boolean>. Each get() pulls the flag from
 * its provider and passes it to the module companion's provideCreditCardDocumentCentralFlag,
 * caching nothing. create() builds the factory from a provider, and the static method can be
 * called directly when a flag is already in hand. A null from the module throws through
 * checkNotNullFromProvides.
 */
package com.fenletra.managecreditcard.doccentral.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag;

/**
 * Factory for CreditCardDocumentCentralModule.Companion.provideCreditCardDocumentCentralFlag, as the generated component calls it.
 */
public final class CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory implements Factory<CreditCardDocumentCentralFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory(Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CreditCardDocumentCentralFlag get() {
    return provideCreditCardDocumentCentralFlag(flagProvider.get());
  }

  public static CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
    return new CreditCardDocumentCentralModule_Companion_ProvideCreditCardDocumentCentralFlagFactory(flagProvider);
  }

  public static CreditCardDocumentCentralFlag provideCreditCardDocumentCentralFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(CreditCardDocumentCentralModule.Companion.provideCreditCardDocumentCentralFlag(flag));
  }
}
