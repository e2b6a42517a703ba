/*
 * Builds AwardsHubOutboundImpl from a single AwardsHubNav, supplied through a provider that get
 * resolves on each call before delegating to newInstance.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AwardsHubNav;

public final class AwardsHubOutboundImpl_Factory implements Factory<AwardsHubOutboundImpl> {
  private final Provider<AwardsHubNav> awardsHubNavProvider;

  public AwardsHubOutboundImpl_Factory(Provider<AwardsHubNav> awardsHubNavProvider) {
    this.awardsHubNavProvider = awardsHubNavProvider;
  }

  @Override
  public AwardsHubOutboundImpl get() {
    // A new AwardsHubOutboundImpl is constructed on every call; this factory keeps no instance of
    // its own.
    return newInstance(awardsHubNavProvider.get());
  }

  public static AwardsHubOutboundImpl_Factory create(
      Provider<AwardsHubNav> awardsHubNavProvider) {
    return new AwardsHubOutboundImpl_Factory(awardsHubNavProvider);
  }

  public static AwardsHubOutboundImpl newInstance(AwardsHubNav awardsHubNav) {
    return new AwardsHubOutboundImpl(awardsHubNav);
  }
}
