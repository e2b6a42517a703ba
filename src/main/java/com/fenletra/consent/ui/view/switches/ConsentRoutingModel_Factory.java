package com.fenletra.consent.ui.view.switches;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.consent.ui.flag.MultiConsentFlag;

/**
 * Builds a ConsentRoutingModel from the multi-consent flag, fetched from its provider on every
 * get.
 */
public final class ConsentRoutingModel_Factory implements d_2<ConsentRoutingModel> {
  private final h_2<MultiConsentFlag> multiConsentFlagProvider;

  public ConsentRoutingModel_Factory(h_2<MultiConsentFlag> multiConsentFlagProvider) {
    this.multiConsentFlagProvider = multiConsentFlagProvider;
  }

  @Override
  public ConsentRoutingModel get() {
    return newInstance(multiConsentFlagProvider.get());
  }

  public static ConsentRoutingModel_Factory create(
      h_2<MultiConsentFlag> multiConsentFlagProvider) {
    return new ConsentRoutingModel_Factory(multiConsentFlagProvider);
  }

  /**
   * Takes an already resolved flag, so no provider lookup happens here.
   */
  public static ConsentRoutingModel newInstance(MultiConsentFlag multiConsentFlag) {
    return new ConsentRoutingModel(multiConsentFlag);
  }
}
