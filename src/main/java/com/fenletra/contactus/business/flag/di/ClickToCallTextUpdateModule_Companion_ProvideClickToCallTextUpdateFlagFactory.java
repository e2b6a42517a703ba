package com.fenletra.contactus.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.contactus.business.flag.ClickToCallTextUpdateFlag;
import com.fenletra.core.flag.Flag;

/**
 * Supplies ClickToCallTextUpdateFlag by wrapping a boolean flag obtained from its provider.
 */
public final class ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory implements d_2<ClickToCallTextUpdateFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ClickToCallTextUpdateFlag get() {
    return provideClickToCallTextUpdateFlag(flagProvider.get());
  }

  public static ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new ClickToCallTextUpdateModule_Companion_ProvideClickToCallTextUpdateFlagFactory(flagProvider);
  }

  public static ClickToCallTextUpdateFlag provideClickToCallTextUpdateFlag(
      Flag<Boolean> flag) {
    // g_2.f wraps the module result before returning it; the module method decides which flag is
    // produced from the given boolean flag.
    return g_2.f(ClickToCallTextUpdateModule.Companion.provideClickToCallTextUpdateFlag(flag));
  }
}
