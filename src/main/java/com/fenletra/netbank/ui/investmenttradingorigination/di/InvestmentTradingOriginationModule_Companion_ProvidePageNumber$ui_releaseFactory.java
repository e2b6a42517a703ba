/*
 * Dagger factory that yields the page number as an Integer read from a SavedStateHandle, handing
 * the lookup to the module companion's providePageNumber$ui_release. Each get asks the provider
 * for the handle before calling the static method, and create only wraps the provider.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class InvestmentTradingOriginationModule_Companion_ProvidePageNumber$ui_releaseFactory implements Factory<Integer> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentTradingOriginationModule_Companion_ProvidePageNumber$ui_releaseFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Integer get() {
    return providePageNumber$ui_release(savedStateHandleProvider.get());
  }

  public static InvestmentTradingOriginationModule_Companion_ProvidePageNumber$ui_releaseFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentTradingOriginationModule_Companion_ProvidePageNumber$ui_releaseFactory(savedStateHandleProvider);
  }

  /**
   * Unlike the flag factories in this package, this passes the companion's result through with no
   * non-null check.
   */
  public static Integer providePageNumber$ui_release(SavedStateHandle savedStateHandle) {
    return InvestmentTradingOriginationModule.Companion.providePageNumber$ui_release(savedStateHandle);
  }
}
