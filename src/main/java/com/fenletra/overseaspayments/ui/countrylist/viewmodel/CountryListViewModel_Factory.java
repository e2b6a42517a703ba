/*
 * Builds CountryListViewModel instances for dependency injection from a context provider and an
 * overseas payments model provider. create wraps the providers. get pulls a current value from
 * each and hands them to newInstance, which calls the constructor directly, so every get call
 * yields a new view model.
 */
package com.fenletra.overseaspayments.ui.countrylist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class CountryListViewModel_Factory implements Factory<CountryListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  public CountryListViewModel_Factory(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    this.contextProvider = contextProvider;
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
  }

  @Override
  public CountryListViewModel get() {
    return newInstance(contextProvider.get(), overseasPaymentsModelProvider.get());
  }

  public static CountryListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    return new CountryListViewModel_Factory(contextProvider, overseasPaymentsModelProvider);
  }

  public static CountryListViewModel newInstance(Context context,
      OverseasPaymentsModel overseasPaymentsModel) {
    // Lets the view model be built from values already in hand, without going through providers.
    return new CountryListViewModel(context, overseasPaymentsModel);
  }
}
