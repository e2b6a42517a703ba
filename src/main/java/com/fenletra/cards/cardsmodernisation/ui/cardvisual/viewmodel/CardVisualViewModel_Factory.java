/*
 * Builds CardVisualViewModel objects for Dagger from two providers: a card visual use case and a
 * card credentials use case. create wraps the providers in a new factory. Every get call reads
 * both providers afresh and hands the values to newInstance, which calls the constructor, so no
 * view model is cached here.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase;
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase;

public final class CardVisualViewModel_Factory implements Factory<CardVisualViewModel> {
  /**
   * Kept as a provider rather than a value, so the use case is fetched only when get runs.
   */
  private final Provider<GetCardVisualUseCase> getCardVisualUseCaseProvider;

  private final Provider<GetCardCredentialsUseCase> getCardCredentialsUseCaseProvider;

  public CardVisualViewModel_Factory(
      Provider<GetCardVisualUseCase> getCardVisualUseCaseProvider,
      Provider<GetCardCredentialsUseCase> getCardCredentialsUseCaseProvider) {
    this.getCardVisualUseCaseProvider = getCardVisualUseCaseProvider;
    this.getCardCredentialsUseCaseProvider = getCardCredentialsUseCaseProvider;
  }

  @Override
  public CardVisualViewModel get() {
    // Values are passed visual use case first and credentials second, matching the constructor.
    return newInstance(getCardVisualUseCaseProvider.get(), getCardCredentialsUseCaseProvider.get());
  }

  public static CardVisualViewModel_Factory create(
      Provider<GetCardVisualUseCase> getCardVisualUseCaseProvider,
      Provider<GetCardCredentialsUseCase> getCardCredentialsUseCaseProvider) {
    return new CardVisualViewModel_Factory(getCardVisualUseCaseProvider, getCardCredentialsUseCaseProvider);
  }

  /**
   * Used directly when both use cases are already in hand, skipping the providers.
   */
  public static CardVisualViewModel newInstance(GetCardVisualUseCase getCardVisualUseCase,
      GetCardCredentialsUseCase getCardCredentialsUseCase) {
    return new CardVisualViewModel(getCardVisualUseCase, getCardCredentialsUseCase);
  }
}
