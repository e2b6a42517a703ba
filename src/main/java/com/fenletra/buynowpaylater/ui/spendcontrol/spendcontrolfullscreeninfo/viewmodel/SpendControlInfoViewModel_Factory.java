/*
 * Builds SpendControlInfoViewModel instances for Dagger. get() reads the fragment arguments from
 * the stored provider and passes them to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance lets a caller that already holds the arguments skip
 * the provider.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.SpendControlInfoFragmentArgs;

public final class SpendControlInfoViewModel_Factory implements Factory<SpendControlInfoViewModel> {
  private final Provider<SpendControlInfoFragmentArgs> argumentsProvider;

  public SpendControlInfoViewModel_Factory(
      Provider<SpendControlInfoFragmentArgs> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public SpendControlInfoViewModel get() {
    // The provider is queried on every call, and a new view model is constructed each time.
    return newInstance(argumentsProvider.get());
  }

  public static SpendControlInfoViewModel_Factory create(
      Provider<SpendControlInfoFragmentArgs> argumentsProvider) {
    return new SpendControlInfoViewModel_Factory(argumentsProvider);
  }

  public static SpendControlInfoViewModel newInstance(SpendControlInfoFragmentArgs arguments) {
    return new SpendControlInfoViewModel(arguments);
  }
}
