package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsViewContainer;

/**
 * Supplies CardSettingsViewContainer from CardSettingsModule, with no injected dependencies.
 */
public final class CardSettingsModule_ProvideCardSettingsViewContainerFactory implements d_2<CardSettingsViewContainer> {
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

    /**
     * Each call invokes the module method again, so any reuse of the container depends on the
     * module, not on this factory.
     */
    public static CardSettingsViewContainer provideCardSettingsViewContainer(
       CardSettingsModule instance) {
      return g_2.f(instance.provideCardSettingsViewContainer());
    }
  }
