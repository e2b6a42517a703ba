/*
 * Builds FxCalculatorViewModel instances for Dagger. The factory keeps two providers, and each
 * get() call asks both for a Context and an OverseasPaymentsModel, then hands them to newInstance,
 * which runs the constructor. create wraps the providers in a new factory. newInstance lets a
 * caller that already holds both dependencies skip the providers.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class FxCalculatorViewModel_Factory implements Factory<FxCalculatorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  public FxCalculatorViewModel_Factory(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    this.contextProvider = contextProvider;
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
  }

  @Override
  public FxCalculatorViewModel get() {
    // Both providers are asked again on every call, left to right, so whether the same objects
    // come back is up to the providers; each call builds a new view model.
    return newInstance(contextProvider.get(), overseasPaymentsModelProvider.get());
  }

  public static FxCalculatorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    return new FxCalculatorViewModel_Factory(contextProvider, overseasPaymentsModelProvider);
  }

  public static FxCalculatorViewModel newInstance(Context context,
      OverseasPaymentsModel overseasPaymentsModel) {
    return new FxCalculatorViewModel(context, overseasPaymentsModel);
  }
}
