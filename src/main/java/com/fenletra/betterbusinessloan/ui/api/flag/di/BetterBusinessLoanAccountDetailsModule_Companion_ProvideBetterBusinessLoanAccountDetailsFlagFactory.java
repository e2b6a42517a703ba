/*
 * Supplies BetterBusinessLoanAccountDetailsFlag to the dependency graph. get pulls a Flag<Boolean>
 * from the injected provider on every call and hands it to the module companion's
 * provideBetterBusinessLoanAccountDetailsFlag, and checkNotNullFromProvides throws if that method
 * returns null. Whether callers share one Flag depends on how the injected provider is scoped.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.ui.api.flag.BetterBusinessLoanAccountDetailsFlag;
import com.fenletra.core.flag.Flag;

public final class BetterBusinessLoanAccountDetailsModule_Companion_ProvideBetterBusinessLoanAccountDetailsFlagFactory implements Factory<BetterBusinessLoanAccountDetailsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BetterBusinessLoanAccountDetailsModule_Companion_ProvideBetterBusinessLoanAccountDetailsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BetterBusinessLoanAccountDetailsFlag get() {
    return provideBetterBusinessLoanAccountDetailsFlag(flagProvider.get());
  }

  public static BetterBusinessLoanAccountDetailsModule_Companion_ProvideBetterBusinessLoanAccountDetailsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    // Each call creates a separate factory wrapping the given provider.
    return new BetterBusinessLoanAccountDetailsModule_Companion_ProvideBetterBusinessLoanAccountDetailsFlagFactory(flagProvider);
  }

  /**
   * Static, so the companion method and its null check can be used without building a factory.
   */
  public static BetterBusinessLoanAccountDetailsFlag provideBetterBusinessLoanAccountDetailsFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(BetterBusinessLoanAccountDetailsModule.Companion.provideBetterBusinessLoanAccountDetailsFlag(flag));
  }
}
