/*
 * Hands Dagger a CardCopyMapper by calling CardSettingsModule.provideCardCopyMapper() on each
 * get(). The mapper has no dependencies of its own, so the factory holds only the module.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cardsettings.settings.mapper.CardCopyMapper;

public final class CardSettingsModule_ProvideCardCopyMapperFactory implements Factory<CardCopyMapper> {
      private final CardSettingsModule module;

    public CardSettingsModule_ProvideCardCopyMapperFactory(CardSettingsModule module) {
      this.module = module;
    }

    @Override
    public CardCopyMapper get() {
      return provideCardCopyMapper(module);
    }

    public static CardSettingsModule_ProvideCardCopyMapperFactory create(
       CardSettingsModule module) {
      return new CardSettingsModule_ProvideCardCopyMapperFactory(module);
    }

    public static CardCopyMapper provideCardCopyMapper(
       CardSettingsModule instance) {
      // A null return from the module throws a NullPointerException here instead of reaching the
      // injection site.
      return Preconditions.checkNotNullFromProvides(instance.provideCardCopyMapper());
    }
  }
