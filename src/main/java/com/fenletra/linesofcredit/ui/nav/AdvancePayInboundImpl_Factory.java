/*
 * Creates AdvancePayInboundImpl for Dagger. On every get call it resolves its
 * AdvancePayIntentProvider through the stored provider and hands that value to newInstance.
 */
package com.fenletra.linesofcredit.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvancePayInboundImpl_Factory implements Factory<AdvancePayInboundImpl> {
  private final Provider<AdvancePayIntentProvider> intentProvider;

  public AdvancePayInboundImpl_Factory(Provider<AdvancePayIntentProvider> intentProvider) {
    this.intentProvider = intentProvider;
  }

  @Override
  public AdvancePayInboundImpl get() {
    // The intent provider is fetched here, not at construction, so each result receives whatever
    // that provider returns at the time of the call.
    return newInstance(intentProvider.get());
  }

  public static AdvancePayInboundImpl_Factory create(
      Provider<AdvancePayIntentProvider> intentProvider) {
    return new AdvancePayInboundImpl_Factory(intentProvider);
  }

  public static AdvancePayInboundImpl newInstance(AdvancePayIntentProvider intentProvider) {
    return new AdvancePayInboundImpl(intentProvider);
  }
}
