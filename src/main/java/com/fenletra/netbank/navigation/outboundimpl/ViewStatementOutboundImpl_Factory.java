/*
 * Dagger factory for ViewStatementOutboundImpl: create stores the two awards-hub providers, and
 * get() reads both and hands them to newInstance, which constructs a fresh implementation each
 * time.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound;
import com.fenletra.netbank.navigation.AwardsHubNav;

public final class ViewStatementOutboundImpl_Factory implements Factory<ViewStatementOutboundImpl> {
  private final Provider<AwardsHubInbound> awardsHubInboundProvider;

  private final Provider<AwardsHubNav> awardsHubNavProvider;

  public ViewStatementOutboundImpl_Factory(Provider<AwardsHubInbound> awardsHubInboundProvider,
      Provider<AwardsHubNav> awardsHubNavProvider) {
    this.awardsHubInboundProvider = awardsHubInboundProvider;
    this.awardsHubNavProvider = awardsHubNavProvider;
  }

  @Override
  public ViewStatementOutboundImpl get() {
    // The inbound provider is read before the nav provider, matching the parameter order of
    // newInstance and the implementation's constructor. Because the two types differ, the compiler
    // rejects a swapped order.
    return newInstance(awardsHubInboundProvider.get(), awardsHubNavProvider.get());
  }

  public static ViewStatementOutboundImpl_Factory create(
      Provider<AwardsHubInbound> awardsHubInboundProvider,
      Provider<AwardsHubNav> awardsHubNavProvider) {
    return new ViewStatementOutboundImpl_Factory(awardsHubInboundProvider, awardsHubNavProvider);
  }

  public static ViewStatementOutboundImpl newInstance(AwardsHubInbound awardsHubInbound,
      AwardsHubNav awardsHubNav) {
    return new ViewStatementOutboundImpl(awardsHubInbound, awardsHubNav);
  }
}
