package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the purchase tab uplift flag by passing a Boolean flag from its provider to the
 * companion provider method.
 */
public final class BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory implements d_2<BuyNowPayLaterPurchaseTabUpliftFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BuyNowPayLaterPurchaseTabUpliftFlag get() {
    // The Boolean flag is fetched fresh on each get and is not cached here.
    return provideBuyNowPayLaterPurchaseTabUpliftFlag(flagProvider.get());
  }

  public static BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory(flagProvider);
  }

  public static BuyNowPayLaterPurchaseTabUpliftFlag provideBuyNowPayLaterPurchaseTabUpliftFlag(
      Flag<Boolean> flag) {
    // The companion result goes through g_2.f before it is returned, so callers receive what that
    // call gives back rather than the raw value.
    return g_2.f(BuyNowPayLaterPurchaseTabUpliftModule.Companion.provideBuyNowPayLaterPurchaseTabUpliftFlag(flag));
  }
}
