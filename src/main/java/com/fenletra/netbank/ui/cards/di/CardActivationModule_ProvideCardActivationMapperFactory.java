/*
 * Supplies a CardActivationMapper by calling provideCardActivationMapper on the held
 * CardActivationModule each time get runs. It takes no other dependencies and keeps no instance
 * between calls.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.card.mapper.CardActivationMapper;

public final class CardActivationModule_ProvideCardActivationMapperFactory implements Factory<CardActivationMapper> {
  private final CardActivationModule module;

  public CardActivationModule_ProvideCardActivationMapperFactory(CardActivationModule module) {
    this.module = module;
  }

  @Override
  public CardActivationMapper get() {
    return provideCardActivationMapper(module);
  }

  public static CardActivationModule_ProvideCardActivationMapperFactory create(
      CardActivationModule module) {
    return new CardActivationModule_ProvideCardActivationMapperFactory(module);
  }

  /**
   * Static form that get delegates to; checkNotNullFromProvides throws a NullPointerException if
   * the module method returns null.
   */
  public static CardActivationMapper provideCardActivationMapper(CardActivationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardActivationMapper());
  }
}
