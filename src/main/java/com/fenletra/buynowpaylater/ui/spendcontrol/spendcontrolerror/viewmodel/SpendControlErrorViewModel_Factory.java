/*
 * Builds SpendControlErrorViewModel from the fragment's navigation arguments. get takes a
 * SpendControlErrorFragmentArgs from the Provider on each call and passes it to newInstance, which
 * calls the constructor.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.SpendControlErrorFragmentArgs;

public final class SpendControlErrorViewModel_Factory implements Factory<SpendControlErrorViewModel> {
  private final Provider<SpendControlErrorFragmentArgs> argumentsProvider;

  public SpendControlErrorViewModel_Factory(
      Provider<SpendControlErrorFragmentArgs> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public SpendControlErrorViewModel get() {
    // Each call makes a new view model; nothing is cached here.
    return newInstance(argumentsProvider.get());
  }

  public static SpendControlErrorViewModel_Factory create(
      Provider<SpendControlErrorFragmentArgs> argumentsProvider) {
    return new SpendControlErrorViewModel_Factory(argumentsProvider);
  }

  public static SpendControlErrorViewModel newInstance(SpendControlErrorFragmentArgs arguments) {
    return new SpendControlErrorViewModel(arguments);
  }
}
