package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Registers the view model: BindsModule maps it as a ViewModel, KeyModule marks its key.
 */
public final class CardlessNewOriginationBenefitsViewModel_HiltModules {
  private CardlessNewOriginationBenefitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardlessNewOriginationBenefitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
