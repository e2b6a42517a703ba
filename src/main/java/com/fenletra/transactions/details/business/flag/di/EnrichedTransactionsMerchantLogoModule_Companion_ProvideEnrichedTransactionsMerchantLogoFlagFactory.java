/*
 * Supplies EnrichedTransactionsMerchantLogoFlag for Dagger. Each get resolves a Flag<Boolean> from
 * its provider and passes it to the static provideEnrichedTransactionsMerchantLogoFlag. That
 * method delegates to the module companion's method of the same name and rejects a null result.
 * Flag<Boolean> is also the type that ProvideLegacyFlagFactory produces.
 */
package com.fenletra.transactions.details.business.flag.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.transactions.details.business.flag.EnrichedTransactionsMerchantLogoFlag;

public final class EnrichedTransactionsMerchantLogoModule_Companion_ProvideEnrichedTransactionsMerchantLogoFlagFactory implements Factory<EnrichedTransactionsMerchantLogoFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public EnrichedTransactionsMerchantLogoModule_Companion_ProvideEnrichedTransactionsMerchantLogoFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EnrichedTransactionsMerchantLogoFlag get() {
    // The boolean flag is requested on each call, so whether one flag object is reused depends on
    // how its binding is scoped.
    return provideEnrichedTransactionsMerchantLogoFlag(flagProvider.get());
  }

  public static EnrichedTransactionsMerchantLogoModule_Companion_ProvideEnrichedTransactionsMerchantLogoFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new EnrichedTransactionsMerchantLogoModule_Companion_ProvideEnrichedTransactionsMerchantLogoFlagFactory(flagProvider);
  }

  public static EnrichedTransactionsMerchantLogoFlag provideEnrichedTransactionsMerchantLogoFlag(
      Flag<Boolean> flag) {
    // Dagger's checkNotNullFromProvides throws if the companion returns null, so a null never gets
    // into the object graph.
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsMerchantLogoModule.Companion.provideEnrichedTransactionsMerchantLogoFlag(flag));
  }
}
