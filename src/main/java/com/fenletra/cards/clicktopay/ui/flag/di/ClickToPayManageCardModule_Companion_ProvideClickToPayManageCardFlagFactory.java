/*
 * Creates a ClickToPayManageCardFlag from a Flag<Boolean>. Each get() pulls the flag from the
 * stored provider and hands it to provideClickToPayManageCardFlag, which calls
 * ClickToPayManageCardModule's companion and null-checks the result. In this package the
 * ManageCard module also has factories returning a BooleanSwitchKey and a Flag<Boolean>, and that
 * Flag<Boolean> type is the one this factory consumes.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayManageCardFlag;
import com.fenletra.core.flag.Flag;

public final class ClickToPayManageCardModule_Companion_ProvideClickToPayManageCardFlagFactory implements Factory<ClickToPayManageCardFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ClickToPayManageCardModule_Companion_ProvideClickToPayManageCardFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayManageCardModule_Companion_ProvideClickToPayManageCardFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ClickToPayManageCardModule_Companion_ProvideClickToPayManageCardFlagFactory(flagProvider);
  }

  public static ClickToPayManageCardFlag provideClickToPayManageCardFlag(Flag<Boolean> flag) {
    // A null from the companion throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ClickToPayManageCardModule.Companion.provideClickToPayManageCardFlag(flag));
  }

  @Override
  public ClickToPayManageCardFlag get() {
    return provideClickToPayManageCardFlag(flagProvider.get());
  }
}
