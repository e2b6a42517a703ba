/*
 * Produces the HideStatementEntryPointsForAdditionalCardholdersFlag by passing a Flag<Boolean> to
 * the module companion's provider method. The Flag comes from flagProvider. In this package,
 * ProvideLegacyFlagFactory yields a Flag<Boolean> from a switch key and a legacy flag factory, and
 * ProvideSwitchKeyFactory supplies such a key. create wraps the provider, and get resolves it
 * before delegating to the static method.
 */
package com.fenletra.managecreditcard.statements.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.managecreditcard.statements.business.api.flag.HideStatementEntryPointsForAdditionalCardholdersFlag;

public final class HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideHideStatementEntryPointsForAdditionalCardholdersFlagFactory implements Factory<HideStatementEntryPointsForAdditionalCardholdersFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideHideStatementEntryPointsForAdditionalCardholdersFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HideStatementEntryPointsForAdditionalCardholdersFlag get() {
    // flagProvider is resolved on every get, so whether callers share one flag object depends on
    // that binding and on the companion method.
    return provideHideStatementEntryPointsForAdditionalCardholdersFlag(flagProvider.get());
  }

  public static HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideHideStatementEntryPointsForAdditionalCardholdersFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideHideStatementEntryPointsForAdditionalCardholdersFlagFactory(flagProvider);
  }

  public static HideStatementEntryPointsForAdditionalCardholdersFlag provideHideStatementEntryPointsForAdditionalCardholdersFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null flag never leaves this factory.
    return Preconditions.checkNotNullFromProvides(HideStatementEntryPointsForAdditionalCardholdersModule.Companion.provideHideStatementEntryPointsForAdditionalCardholdersFlag(flag));
  }
}
