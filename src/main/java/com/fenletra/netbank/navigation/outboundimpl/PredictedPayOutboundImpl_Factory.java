/*
 * Supplies PredictedPayOutboundImpl objects built from a Context and a CategorySpendLimitInbound,
 * the same pair of dependencies MoneyPlanOutboundImpl_Factory takes. The factory keeps a provider
 * for each, and get() resolves them and forwards the values through newInstance to the
 * constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound;

public final class PredictedPayOutboundImpl_Factory implements Factory<PredictedPayOutboundImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CategorySpendLimitInbound> spendLimitInboundProvider;

  public PredictedPayOutboundImpl_Factory(Provider<Context> contextProvider,
      Provider<CategorySpendLimitInbound> spendLimitInboundProvider) {
    this.contextProvider = contextProvider;
    this.spendLimitInboundProvider = spendLimitInboundProvider;
  }

  @Override
  public PredictedPayOutboundImpl get() {
    // The Context is requested first, then the spend-limit inbound; a fresh
    // PredictedPayOutboundImpl is returned every time.
    return newInstance(contextProvider.get(), spendLimitInboundProvider.get());
  }

  public static PredictedPayOutboundImpl_Factory create(Provider<Context> contextProvider,
      Provider<CategorySpendLimitInbound> spendLimitInboundProvider) {
    return new PredictedPayOutboundImpl_Factory(contextProvider, spendLimitInboundProvider);
  }

  public static PredictedPayOutboundImpl newInstance(Context context,
      CategorySpendLimitInbound spendLimitInbound) {
    return new PredictedPayOutboundImpl(context, spendLimitInbound);
  }
}
