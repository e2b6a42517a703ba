/*
 * Builds SpendControlToolTipViewModel instances for Dagger from two providers: the tooltip
 * fragment arguments and a SpendLimitsViewMapper. get() reads both providers and passes the values
 * to newInstance, which calls the constructor. create wraps the two providers in a new factory,
 * and newInstance serves callers that already hold both values.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.SpendControlToolTipFragmentArgs;
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper.SpendLimitsViewMapper;

public final class SpendControlToolTipViewModel_Factory implements Factory<SpendControlToolTipViewModel> {
  private final Provider<SpendControlToolTipFragmentArgs> argumentsProvider;

  private final Provider<SpendLimitsViewMapper> mapperProvider;

  public SpendControlToolTipViewModel_Factory(
      Provider<SpendControlToolTipFragmentArgs> argumentsProvider,
      Provider<SpendLimitsViewMapper> mapperProvider) {
    this.argumentsProvider = argumentsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SpendControlToolTipViewModel get() {
    // The arguments are read before the mapper, matching the constructor's parameter order; each
    // call builds a new view model.
    return newInstance(argumentsProvider.get(), mapperProvider.get());
  }

  public static SpendControlToolTipViewModel_Factory create(
      Provider<SpendControlToolTipFragmentArgs> argumentsProvider,
      Provider<SpendLimitsViewMapper> mapperProvider) {
    return new SpendControlToolTipViewModel_Factory(argumentsProvider, mapperProvider);
  }

  public static SpendControlToolTipViewModel newInstance(SpendControlToolTipFragmentArgs arguments,
      SpendLimitsViewMapper mapper) {
    return new SpendControlToolTipViewModel(arguments, mapper);
  }
}
