/*
 * Builds KeyCardViewModel instances for injection from four providers: a SavedStateHandle, a
 * WalletSwitch, a CardVisualUseCase and a LegacyCardVisualUseCase. get resolves each provider once
 * per call and hands the values to newInstance, which forwards them in the same order to the
 * KeyCardViewModel constructor. Nothing is cached, so each call yields a new view model.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch;
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase;
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase;

public final class KeyCardViewModel_Factory implements Factory<KeyCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WalletSwitch> walletSwitchProvider;

  private final Provider<CardVisualUseCase> cardVisualUseCaseProvider;

  private final Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public KeyCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardVisualUseCase> cardVisualUseCaseProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.walletSwitchProvider = walletSwitchProvider;
    this.cardVisualUseCaseProvider = cardVisualUseCaseProvider;
    this.legacyCardVisualUseCaseProvider = legacyCardVisualUseCaseProvider;
  }

  /**
   * Providers are read in declaration order; an exception from one stops the rest, and no view
   * model is built.
   */
  @Override
  public KeyCardViewModel get() {
    return newInstance(savedStateHandleProvider.get(), walletSwitchProvider.get(), cardVisualUseCaseProvider.get(), legacyCardVisualUseCaseProvider.get());
  }

  public static KeyCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardVisualUseCase> cardVisualUseCaseProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider) {
    return new KeyCardViewModel_Factory(savedStateHandleProvider, walletSwitchProvider, cardVisualUseCaseProvider, legacyCardVisualUseCaseProvider);
  }

  /**
   * Both use-case types are passed together. This class does not choose between them and leaves
   * that choice, if any, to the view model.
   */
  public static KeyCardViewModel newInstance(SavedStateHandle savedStateHandle,
      WalletSwitch walletSwitch, CardVisualUseCase cardVisualUseCase,
      LegacyCardVisualUseCase legacyCardVisualUseCase) {
    return new KeyCardViewModel(savedStateHandle, walletSwitch, cardVisualUseCase, legacyCardVisualUseCase);
  }
}
