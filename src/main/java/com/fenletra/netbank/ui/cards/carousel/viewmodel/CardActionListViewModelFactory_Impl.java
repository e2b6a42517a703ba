/*
 * Lets a caller that holds only a Card and CardCarouselProvisioningData build a
 * CardActionListViewModel through the CardActionListViewModelFactory interface. Every other
 * dependency comes from the wrapped CardActionListViewModel_Factory, and each static method wraps
 * one new adapter in an InstanceFactory.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.fenletra.netbank.domain.Card;
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData;


public final class CardActionListViewModelFactory_Impl implements CardActionListViewModelFactory {
  private final CardActionListViewModel_Factory delegateFactory;

  CardActionListViewModelFactory_Impl(CardActionListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardActionListViewModel create(Card card, CardCarouselProvisioningData data) {
    return delegateFactory.get(card, data);
  }

  public static Provider<CardActionListViewModelFactory> createFactoryProvider(
      CardActionListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardActionListViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of single-adapter provider as createFactoryProvider, typed as
   * javax.inject.Provider instead.
   */
  public static javax.inject.Provider<CardActionListViewModelFactory> create(
      CardActionListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardActionListViewModelFactory_Impl(delegateFactory));
  }
}
