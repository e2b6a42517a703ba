/*
 * Dagger factory that assembles ActivationUseCaseImpl from a card model, the buy-now-pay-later
 * repository and an ActivationMapper. It keeps one provider per dependency and resolves them only
 * when an instance is requested.
 */
package com.fenletra.buynowpaylater.activation.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;

public final class ActivationUseCaseImpl_Factory implements Factory<ActivationUseCaseImpl> {
  private final Provider<CardModel> cardModelProvider;

  private final Provider<BuyNowPayLaterRepository> repositoryProvider;

  private final Provider<ActivationMapper> mapperProvider;

  public ActivationUseCaseImpl_Factory(Provider<CardModel> cardModelProvider,
      Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<ActivationMapper> mapperProvider) {
    this.cardModelProvider = cardModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ActivationUseCaseImpl get() {
    // Each call reads all three providers afresh, in constructor order; whether the use case
    // shares objects with other instances depends on those providers.
    return newInstance(cardModelProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static ActivationUseCaseImpl_Factory create(
      Provider<CardModel> cardModelProvider, Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<ActivationMapper> mapperProvider) {
    // Unlike the no-dependency factories, each call builds a separate factory around the given
    // providers.
    return new ActivationUseCaseImpl_Factory(cardModelProvider, repositoryProvider, mapperProvider);
  }

  public static ActivationUseCaseImpl newInstance(CardModel cardModel,
      BuyNowPayLaterRepository repository, ActivationMapper mapper) {
    return new ActivationUseCaseImpl(cardModel, repository, mapper);
  }
}
