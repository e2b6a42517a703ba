/*
 * Dagger factory that builds a MultiConsentInboundImpl from a Context and a ConsentRoutingModel.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor directly. create only wraps the two providers. Each get call constructs a new
 * MultiConsentInboundImpl, and whether the dependencies are shared depends on the providers.
 */
package com.fenletra.consent.ui.view.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.consent.ui.view.switches.ConsentRoutingModel;

public final class MultiConsentInboundImpl_Factory implements Factory<MultiConsentInboundImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ConsentRoutingModel> consentRoutingModelProvider;

  public MultiConsentInboundImpl_Factory(Provider<Context> contextProvider,
      Provider<ConsentRoutingModel> consentRoutingModelProvider) {
    this.contextProvider = contextProvider;
    this.consentRoutingModelProvider = consentRoutingModelProvider;
  }

  @Override
  public MultiConsentInboundImpl get() {
    // The context provider is queried before the routing model provider, so any side effects of
    // those providers happen in that order.
    return newInstance(contextProvider.get(), consentRoutingModelProvider.get());
  }

  public static MultiConsentInboundImpl_Factory create(Provider<Context> contextProvider,
      Provider<ConsentRoutingModel> consentRoutingModelProvider) {
    return new MultiConsentInboundImpl_Factory(contextProvider, consentRoutingModelProvider);
  }

  /**
   * Static entry point for building the object from ready-made dependencies without going through
   * providers.
   */
  public static MultiConsentInboundImpl newInstance(Context context,
      ConsentRoutingModel consentRoutingModel) {
    return new MultiConsentInboundImpl(context, consentRoutingModel);
  }
}
