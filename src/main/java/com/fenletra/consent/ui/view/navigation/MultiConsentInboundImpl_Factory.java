package com.fenletra.consent.ui.view.navigation;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.consent.ui.view.switches.ConsentRoutingModel;

/**
 * Builds a MultiConsentInboundImpl on each get, pulling both dependencies fresh from their
 * providers.
 */
public final class MultiConsentInboundImpl_Factory implements d_2<MultiConsentInboundImpl> {
  private final h_2<Context> contextProvider;

  private final h_2<ConsentRoutingModel> consentRoutingModelProvider;

  public MultiConsentInboundImpl_Factory(h_2<Context> contextProvider,
      h_2<ConsentRoutingModel> consentRoutingModelProvider) {
    this.contextProvider = contextProvider;
    this.consentRoutingModelProvider = consentRoutingModelProvider;
  }

  @Override
  public MultiConsentInboundImpl get() {
    // Context is fetched before the routing model; each call yields a new instance, so any sharing
    // depends on the providers.
    return newInstance(contextProvider.get(), consentRoutingModelProvider.get());
  }

  public static MultiConsentInboundImpl_Factory create(h_2<Context> contextProvider,
      h_2<ConsentRoutingModel> consentRoutingModelProvider) {
    return new MultiConsentInboundImpl_Factory(contextProvider, consentRoutingModelProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold both
   * dependencies.
   */
  public static MultiConsentInboundImpl newInstance(Context context,
      ConsentRoutingModel consentRoutingModel) {
    return new MultiConsentInboundImpl(context, consentRoutingModel);
  }
}
