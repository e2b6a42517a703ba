package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.DomesticOriginationCVPScreenFlag;

/**
 * Wraps the Boolean flag from flagProvider into a DomesticOriginationCVPScreenFlag. The provider
 * is asked again on every get, so each call may return a different instance.
 */
public final class DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory implements d_2<DomesticOriginationCVPScreenFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DomesticOriginationCVPScreenFlag get() {
    return provideDomesticOriginationCVPScreenFlag(flagProvider.get());
  }

  public static DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new DomesticOriginationCVPScreenModule_Companion_ProvideDomesticOriginationCVPScreenFlagFactory(flagProvider);
  }

  /**
   * Static form of get, for callers that already hold the Boolean flag.
   */
  public static DomesticOriginationCVPScreenFlag provideDomesticOriginationCVPScreenFlag(
      Flag<Boolean> flag) {
    return g_2.f(DomesticOriginationCVPScreenModule.Companion.provideDomesticOriginationCVPScreenFlag(flag));
  }
}
