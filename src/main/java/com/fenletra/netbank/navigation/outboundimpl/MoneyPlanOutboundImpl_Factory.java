/*
 * Supplies MoneyPlanOutboundImpl objects built from an Android Context and a
 * CategorySpendLimitInbound. The factory stores a provider for each, and get() resolves them and
 * forwards the results to newInstance. A caller that already holds both values can call
 * newInstance directly.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound;

public final class MoneyPlanOutboundImpl_Factory implements Factory<MoneyPlanOutboundImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider;

  public MoneyPlanOutboundImpl_Factory(Provider<Context> contextProvider,
      Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider) {
    this.contextProvider = contextProvider;
    this.categorySpendLimitInboundProvider = categorySpendLimitInboundProvider;
  }

  @Override
  public MoneyPlanOutboundImpl get() {
    // The Context is fetched before the spend-limit inbound. Neither provider is null-checked, so
    // a null provider surfaces as an exception here rather than when the factory is built.
    return newInstance(contextProvider.get(), categorySpendLimitInboundProvider.get());
  }

  public static MoneyPlanOutboundImpl_Factory create(Provider<Context> contextProvider,
      Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider) {
    return new MoneyPlanOutboundImpl_Factory(contextProvider, categorySpendLimitInboundProvider);
  }

  public static MoneyPlanOutboundImpl newInstance(Context context,
      CategorySpendLimitInbound categorySpendLimitInbound) {
    return new MoneyPlanOutboundImpl(context, categorySpendLimitInbound);
  }
}
