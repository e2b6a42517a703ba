/*
 * Turns a Flag<Boolean> into a ClickToPay3DSecureFlowFlag for Dagger. Each get() takes the flag
 * from the stored provider and passes it to the static provide method. That method delegates to
 * the module companion's provideClickToPay3DSecureFlowFlag and checks the result. The input has
 * the same Flag<Boolean> type that the sibling ProvideConstantFlagFactory returns.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPay3DSecureFlowFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory implements Factory<ClickToPay3DSecureFlowFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory(flagProvider);
  }

  public static ClickToPay3DSecureFlowFlag provideClickToPay3DSecureFlowFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers never receive null here.
    return Preconditions.checkNotNullFromProvides(ClickToPay3DSecureFlowModule.Companion.provideClickToPay3DSecureFlowFlag(flag));
  }

  @Override
  public ClickToPay3DSecureFlowFlag get() {
    return provideClickToPay3DSecureFlowFlag(flagProvider.get());
  }
}
