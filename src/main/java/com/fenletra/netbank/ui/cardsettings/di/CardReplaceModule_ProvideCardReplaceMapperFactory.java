/*
 * Supplies the card-replace mapper to Dagger's object graph. Each get() calls the module's
 * provideCardReplaceMapper, which takes no other inputs.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.cardreplace.mapper.CardReplaceMapper;

public final class CardReplaceModule_ProvideCardReplaceMapperFactory implements Factory<CardReplaceMapper> {
  private final CardReplaceModule module;

  public CardReplaceModule_ProvideCardReplaceMapperFactory(CardReplaceModule module) {
    this.module = module;
  }

  @Override
  public CardReplaceMapper get() {
    return provideCardReplaceMapper(module);
  }

  public static CardReplaceModule_ProvideCardReplaceMapperFactory create(CardReplaceModule module) {
    return new CardReplaceModule_ProvideCardReplaceMapperFactory(module);
  }

  /**
   * Static entry so a caller holding a module can get the mapper without building a factory. If
   * the module returns null, checkNotNullFromProvides throws NullPointerException instead of
   * passing the null on.
   */
  public static CardReplaceMapper provideCardReplaceMapper(CardReplaceModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCardReplaceMapper());
  }
}
