/*
 * Dagger factory that builds a ConsentRoutingModel from a MultiConsentFlag. get resolves the flag
 * from its provider and passes it to newInstance, which calls the constructor.
 */
package com.fenletra.consent.ui.view.switches;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.consent.ui.flag.MultiConsentFlag;

public final class ConsentRoutingModel_Factory implements Factory<ConsentRoutingModel> {
  private final Provider<MultiConsentFlag> multiConsentFlagProvider;

  public ConsentRoutingModel_Factory(Provider<MultiConsentFlag> multiConsentFlagProvider) {
    this.multiConsentFlagProvider = multiConsentFlagProvider;
  }

  @Override
  public ConsentRoutingModel get() {
    // A new ConsentRoutingModel is built on every call, even when the flag provider returns the
    // same flag each time.
    return newInstance(multiConsentFlagProvider.get());
  }

  public static ConsentRoutingModel_Factory create(
      Provider<MultiConsentFlag> multiConsentFlagProvider) {
    return new ConsentRoutingModel_Factory(multiConsentFlagProvider);
  }

  public static ConsentRoutingModel newInstance(MultiConsentFlag multiConsentFlag) {
    return new ConsentRoutingModel(multiConsentFlag);
  }
}
