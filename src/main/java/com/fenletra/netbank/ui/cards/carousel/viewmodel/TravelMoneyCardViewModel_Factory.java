/*
 * Builds TravelMoneyCardViewModel instances whose only dependency is a SavedStateHandle. get asks
 * the provider for a handle on every call and passes it to newInstance. Each new view model
 * therefore gets whatever handle the provider returns at that moment, and nothing is cached here.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class TravelMoneyCardViewModel_Factory implements Factory<TravelMoneyCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TravelMoneyCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TravelMoneyCardViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static TravelMoneyCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TravelMoneyCardViewModel_Factory(savedStateHandleProvider);
  }

  public static TravelMoneyCardViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TravelMoneyCardViewModel(savedStateHandle);
  }
}
