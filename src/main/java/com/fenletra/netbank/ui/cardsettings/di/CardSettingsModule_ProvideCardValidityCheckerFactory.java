/*
 * Supplies the CardResponseValidityChecker binding from
 * CardSettingsModule.provideCardValidityChecker(). get(), create and the static provide method are
 * the three entry points, and only the static method makes the module call and the null check.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.card.checker.CardResponseValidityChecker;

public final class CardSettingsModule_ProvideCardValidityCheckerFactory implements Factory<CardResponseValidityChecker> {
      private final CardSettingsModule module;

    public CardSettingsModule_ProvideCardValidityCheckerFactory(CardSettingsModule module) {
      this.module = module;
    }

    @Override
    public CardResponseValidityChecker get() {
      return provideCardValidityChecker(module);
    }

    public static CardSettingsModule_ProvideCardValidityCheckerFactory create(
       CardSettingsModule module) {
      return new CardSettingsModule_ProvideCardValidityCheckerFactory(module);
    }

    public static CardResponseValidityChecker provideCardValidityChecker(
       CardSettingsModule instance) {
      // Throws a NullPointerException if the module's checker method returns null, so consumers of
      // this factory never receive a null checker.
      return Preconditions.checkNotNullFromProvides(instance.provideCardValidityChecker());
    }
  }
