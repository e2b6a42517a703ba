/*
 * Supplies CIFErrorPageFlag to Dagger by resolving a Flag<Boolean> from the held provider and
 * passing it to CIFErrorPageModule.Companion.provideCIFErrorPageFlag.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.zpoonboarding.flag.CIFErrorPageFlag;

public final class CIFErrorPageModule_Companion_ProvideCIFErrorPageFlagFactory implements Factory<CIFErrorPageFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CIFErrorPageModule_Companion_ProvideCIFErrorPageFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CIFErrorPageFlag get() {
    // Each call resolves the flag provider again.
    return provideCIFErrorPageFlag(flagProvider.get());
  }

  public static CIFErrorPageModule_Companion_ProvideCIFErrorPageFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CIFErrorPageModule_Companion_ProvideCIFErrorPageFlagFactory(flagProvider);
  }

  public static CIFErrorPageFlag provideCIFErrorPageFlag(Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injected CIFErrorPageFlag.
    return Preconditions.checkNotNullFromProvides(CIFErrorPageModule.Companion.provideCIFErrorPageFlag(flag));
  }
}
