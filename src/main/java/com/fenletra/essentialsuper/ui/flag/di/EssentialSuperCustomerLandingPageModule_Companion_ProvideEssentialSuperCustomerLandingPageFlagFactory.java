/*
 * Turns a Flag<Boolean> into the EssentialSuperCustomerLandingPageFlag type for injection. get()
 * fetches the flag from its provider and passes it through the module's Companion method, and the
 * static helper wraps that call in a null check. Both paths share one conversion, so a change to
 * it belongs in the module method rather than here.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.essentialsuper.ui.flag.EssentialSuperCustomerLandingPageFlag;

public final class EssentialSuperCustomerLandingPageModule_Companion_ProvideEssentialSuperCustomerLandingPageFlagFactory implements Factory<EssentialSuperCustomerLandingPageFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public EssentialSuperCustomerLandingPageModule_Companion_ProvideEssentialSuperCustomerLandingPageFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EssentialSuperCustomerLandingPageFlag get() {
    return provideEssentialSuperCustomerLandingPageFlag(flagProvider.get());
  }

  public static EssentialSuperCustomerLandingPageModule_Companion_ProvideEssentialSuperCustomerLandingPageFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new EssentialSuperCustomerLandingPageModule_Companion_ProvideEssentialSuperCustomerLandingPageFlagFactory(flagProvider);
  }

  public static EssentialSuperCustomerLandingPageFlag provideEssentialSuperCustomerLandingPageFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(EssentialSuperCustomerLandingPageModule.Companion.provideEssentialSuperCustomerLandingPageFlag(flag));
  }
}
