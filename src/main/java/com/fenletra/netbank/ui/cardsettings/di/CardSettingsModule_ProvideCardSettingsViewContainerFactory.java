/*
 * Supplies the CardSettingsViewContainer binding. get() delegates to the static
 * provideCardSettingsViewContainer, which asks the module for the container and rejects null.
 * Nothing is cached, so every get() yields whatever the module method returns on that call.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsViewContainer;

public final class CardSettingsModule_ProvideCardSettingsViewContainerFactory implements Factory<CardSettingsViewContainer> {
      private final CardSettingsModule module;

    public CardSettingsModule_ProvideCardSettingsViewContainerFactory(CardSettingsModule module) {
      this.module = module;
    }

    @Override
    public CardSettingsViewContainer get() {
      return provideCardSettingsViewContainer(module);
    }

    public static CardSettingsModule_ProvideCardSettingsViewContainerFactory create(
       CardSettingsModule module) {
      return new CardSettingsModule_ProvideCardSettingsViewContainerFactory(module);
    }

    public static CardSettingsViewContainer provideCardSettingsViewContainer(
       CardSettingsModule instance) {
      // Fails with a NullPointerException when the module returns null.
      return Preconditions.checkNotNullFromProvides(instance.provideCardSettingsViewContainer());
    }
  }
