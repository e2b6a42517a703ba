/*
 * Produces a BuyNowPayLaterPurchaseTabUpliftFlag. It resolves a Boolean Flag from its provider and
 * passes it to the module companion's provideBuyNowPayLaterPurchaseTabUpliftFlag. get() goes
 * through the static provide method, so the module logic runs once for each get() call and nothing
 * is cached here.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag;
import com.fenletra.core.flag.Flag;

public final class BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory implements Factory<BuyNowPayLaterPurchaseTabUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BuyNowPayLaterPurchaseTabUpliftFlag get() {
    return provideBuyNowPayLaterPurchaseTabUpliftFlag(flagProvider.get());
  }

  public static BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideBuyNowPayLaterPurchaseTabUpliftFlagFactory(flagProvider);
  }

  public static BuyNowPayLaterPurchaseTabUpliftFlag provideBuyNowPayLaterPurchaseTabUpliftFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws if the module method returns null. A missing flag therefore
    // fails at this point instead of reaching the code it is injected into.
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterPurchaseTabUpliftModule.Companion.provideBuyNowPayLaterPurchaseTabUpliftFlag(flag));
  }
}
