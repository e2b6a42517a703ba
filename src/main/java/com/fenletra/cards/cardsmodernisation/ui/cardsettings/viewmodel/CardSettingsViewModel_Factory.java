/*
 * Builds CardSettingsViewModel objects for Dagger from four providers: a SavedStateHandle, a card
 * settings repository, a card-details-for-visual use case and a card locks use case. create wraps
 * the providers in a new factory. Each get call asks every provider for its value at that moment
 * and passes the four values, in a fixed order, to newInstance, which calls the view model
 * constructor. Nothing is cached here, so two get calls yield two separate view models.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.cardsmodernisation.business.usecase.GetCardDetailsForVisualUseCase;
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository;
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase;

public final class CardSettingsViewModel_Factory implements Factory<CardSettingsViewModel> {
  /**
   * Providers are kept instead of values so that dependencies are resolved only when a view model
   * is actually built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CardSettingsRepository> cardSettingsRepositoryProvider;

  private final Provider<GetCardDetailsForVisualUseCase> getCardDetailsForVisualUseCaseProvider;

  private final Provider<CardLocksUseCase> cardLocksUseCaseProvider;

  public CardSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<GetCardDetailsForVisualUseCase> getCardDetailsForVisualUseCaseProvider,
      Provider<CardLocksUseCase> cardLocksUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardSettingsRepositoryProvider = cardSettingsRepositoryProvider;
    this.getCardDetailsForVisualUseCaseProvider = getCardDetailsForVisualUseCaseProvider;
    this.cardLocksUseCaseProvider = cardLocksUseCaseProvider;
  }

  @Override
  public CardSettingsViewModel get() {
    // The argument order must match both newInstance and the CardSettingsViewModel constructor.
    return newInstance(savedStateHandleProvider.get(), cardSettingsRepositoryProvider.get(), getCardDetailsForVisualUseCaseProvider.get(), cardLocksUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the no-argument factories in this package, there is
   * no shared instance, because each factory carries its own providers.
   */
  public static CardSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<GetCardDetailsForVisualUseCase> getCardDetailsForVisualUseCaseProvider,
      Provider<CardLocksUseCase> cardLocksUseCaseProvider) {
    return new CardSettingsViewModel_Factory(savedStateHandleProvider, cardSettingsRepositoryProvider, getCardDetailsForVisualUseCaseProvider, cardLocksUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through the providers.
   */
  public static CardSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      CardSettingsRepository cardSettingsRepository,
      GetCardDetailsForVisualUseCase getCardDetailsForVisualUseCase,
      CardLocksUseCase cardLocksUseCase) {
    return new CardSettingsViewModel(savedStateHandle, cardSettingsRepository, getCardDetailsForVisualUseCase, cardLocksUseCase);
  }
}
