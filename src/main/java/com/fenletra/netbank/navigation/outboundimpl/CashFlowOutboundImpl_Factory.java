/*
 * Builds CashFlowOutboundImpl from an Android Context and a CategorySpendLimitInbound, each held
 * as a provider. get resolves both on every call and forwards them to newInstance, which calls the
 * CashFlowOutboundImpl constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound;

public final class CashFlowOutboundImpl_Factory implements Factory<CashFlowOutboundImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider;

  public CashFlowOutboundImpl_Factory(Provider<Context> contextProvider,
      Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider) {
    this.contextProvider = contextProvider;
    this.categorySpendLimitInboundProvider = categorySpendLimitInboundProvider;
  }

  @Override
  public CashFlowOutboundImpl get() {
    // The Context comes from whatever binding backs contextProvider and is fetched on each call
    // along with the spend-limit inbound, producing a new CashFlowOutboundImpl each time.
    return newInstance(contextProvider.get(), categorySpendLimitInboundProvider.get());
  }

  public static CashFlowOutboundImpl_Factory create(Provider<Context> contextProvider,
      Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider) {
    return new CashFlowOutboundImpl_Factory(contextProvider, categorySpendLimitInboundProvider);
  }

  public static CashFlowOutboundImpl newInstance(Context context,
      CategorySpendLimitInbound categorySpendLimitInbound) {
    return new CashFlowOutboundImpl(context, categorySpendLimitInbound);
  }
}
