/*
 * Creates CurrencySelectorViewModel instances for dependency injection from providers for a
 * context and the overseas payments model. Each get call asks both providers for a value and
 * passes them to newInstance, so a new view model results every time. Whether view models share
 * the same model depends only on the provider's scope.
 */
package com.fenletra.overseaspayments.ui.currencyselector.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class CurrencySelectorViewModel_Factory implements Factory<CurrencySelectorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  public CurrencySelectorViewModel_Factory(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    this.contextProvider = contextProvider;
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
  }

  @Override
  public CurrencySelectorViewModel get() {
    // Provider order matches the constructor's parameter order: context first, then the model.
    return newInstance(contextProvider.get(), overseasPaymentsModelProvider.get());
  }

  public static CurrencySelectorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    return new CurrencySelectorViewModel_Factory(contextProvider, overseasPaymentsModelProvider);
  }

  public static CurrencySelectorViewModel newInstance(Context context,
      OverseasPaymentsModel overseasPaymentsModel) {
    return new CurrencySelectorViewModel(context, overseasPaymentsModel);
  }
}
