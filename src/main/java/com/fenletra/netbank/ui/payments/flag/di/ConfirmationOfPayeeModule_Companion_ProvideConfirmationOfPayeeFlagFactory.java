/*
 * Supplies a ConfirmationOfPayeeFlag to the dependency graph. It takes a Flag<Boolean> from its
 * provider, passes it to ConfirmationOfPayeeModule.Companion.provideConfirmationOfPayeeFlag and
 * rejects a null result.
 */
package com.fenletra.netbank.ui.payments.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.payments.flag.ConfirmationOfPayeeFlag;

public final class ConfirmationOfPayeeModule_Companion_ProvideConfirmationOfPayeeFlagFactory implements Factory<ConfirmationOfPayeeFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ConfirmationOfPayeeModule_Companion_ProvideConfirmationOfPayeeFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ConfirmationOfPayeeFlag get() {
    // The provider is asked again on every call and nothing is cached here, so each get() runs the
    // companion method once more.
    return provideConfirmationOfPayeeFlag(flagProvider.get());
  }

  public static ConfirmationOfPayeeModule_Companion_ProvideConfirmationOfPayeeFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ConfirmationOfPayeeModule_Companion_ProvideConfirmationOfPayeeFlagFactory(flagProvider);
  }

  public static ConfirmationOfPayeeFlag provideConfirmationOfPayeeFlag(
      Flag<Boolean> flag) {
    // checkNotNull throws NullPointerException when the companion returns null, so an injection
    // site never receives a null flag.
    return Preconditions.checkNotNull(ConfirmationOfPayeeModule.Companion.provideConfirmationOfPayeeFlag(flag));
  }
}
