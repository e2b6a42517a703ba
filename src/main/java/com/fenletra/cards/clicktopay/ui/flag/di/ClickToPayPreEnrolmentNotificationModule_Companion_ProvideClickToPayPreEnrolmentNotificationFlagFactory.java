/*
 * Dagger factory that builds the pre-enrolment notification flag from a Boolean Flag. It takes
 * that flag from its provider and passes it to the module companion's provide method. get()
 * resolves the dependency on each call, while the static provide method can be called directly
 * with a Flag the caller already has.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPreEnrolmentNotificationFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPayPreEnrolmentNotificationModule_Companion_ProvideClickToPayPreEnrolmentNotificationFlagFactory implements Factory<ClickToPayPreEnrolmentNotificationFlag> {
  /**
   * The provider is stored rather than its value, so nothing is resolved until get() runs.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPayPreEnrolmentNotificationModule_Companion_ProvideClickToPayPreEnrolmentNotificationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ClickToPayPreEnrolmentNotificationFlag get() {
    return provideClickToPayPreEnrolmentNotificationFlag(flagProvider.get());
  }

  public static ClickToPayPreEnrolmentNotificationModule_Companion_ProvideClickToPayPreEnrolmentNotificationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPayPreEnrolmentNotificationModule_Companion_ProvideClickToPayPreEnrolmentNotificationFlagFactory(flagProvider);
  }

  public static ClickToPayPreEnrolmentNotificationFlag provideClickToPayPreEnrolmentNotificationFlag(
      Flag<Boolean> flag) {
    // checkNotNull throws if the companion method returns null, so a null flag is never handed
    // back.
    return Preconditions.checkNotNull(ClickToPayPreEnrolmentNotificationModule.Companion.provideClickToPayPreEnrolmentNotificationFlag(flag));
  }
}
