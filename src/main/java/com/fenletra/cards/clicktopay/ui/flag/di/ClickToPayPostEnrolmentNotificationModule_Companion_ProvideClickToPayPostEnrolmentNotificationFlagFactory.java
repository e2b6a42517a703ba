/*
 * Wraps a Flag<Boolean> as a ClickToPayPostEnrolmentNotificationFlag. Every get() asks
 * flagProvider for the flag and passes it to provideClickToPayPostEnrolmentNotificationFlag, which
 * delegates to ClickToPayPostEnrolmentNotificationModule's companion and refuses a null result.
 * Nothing is stored besides the provider, so repeated get() calls repeat the whole lookup. The
 * Flag<Boolean> input has the type that this module's legacy flag factory returns.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPostEnrolmentNotificationFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory implements Factory<ClickToPayPostEnrolmentNotificationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory(flagProvider);
  }

  public static ClickToPayPostEnrolmentNotificationFlag provideClickToPayPostEnrolmentNotificationFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null.
    return Preconditions.checkNotNullFromProvides(ClickToPayPostEnrolmentNotificationModule.Companion.provideClickToPayPostEnrolmentNotificationFlag(flag));
  }

  @Override
  public ClickToPayPostEnrolmentNotificationFlag get() {
    return provideClickToPayPostEnrolmentNotificationFlag(flagProvider.get());
  }
}
