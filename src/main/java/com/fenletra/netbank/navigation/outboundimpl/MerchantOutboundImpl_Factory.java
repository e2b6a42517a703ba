/*
 * Builds MerchantOutboundImpl objects for Dagger: the factory holds a StepUpNav provider, and each
 * get() pulls a StepUpNav from it and passes that value through newInstance to the
 * MerchantOutboundImpl constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.navigation.StepUpNav;

public final class MerchantOutboundImpl_Factory implements Factory<MerchantOutboundImpl> {
  private final Provider<StepUpNav> stepUpNavProvider;

  public MerchantOutboundImpl_Factory(Provider<StepUpNav> stepUpNavProvider) {
    this.stepUpNavProvider = stepUpNavProvider;
  }

  @Override
  public MerchantOutboundImpl get() {
    // Each call builds a new MerchantOutboundImpl; whether the StepUpNav is shared between calls
    // depends on the provider's own scope.
    return newInstance(stepUpNavProvider.get());
  }

  public static MerchantOutboundImpl_Factory create(Provider<StepUpNav> stepUpNavProvider) {
    return new MerchantOutboundImpl_Factory(stepUpNavProvider);
  }

  public static MerchantOutboundImpl newInstance(StepUpNav stepUpNav) {
    return new MerchantOutboundImpl(stepUpNav);
  }
}
