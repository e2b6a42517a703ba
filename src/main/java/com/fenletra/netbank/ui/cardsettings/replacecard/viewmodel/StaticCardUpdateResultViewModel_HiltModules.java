package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for StaticCardUpdateResultViewModel; not meant to be instantiated.
 */
public final class StaticCardUpdateResultViewModel_HiltModules {
  private StaticCardUpdateResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
     private BindsModule() {
     }
     public abstract ViewModel binds(StaticCardUpdateResultViewModel vm);
  }

  public static final class KeyModule {
     private KeyModule() {
     }
     public static boolean provide() {
       // Always true; only marks that a key exists for this view model.
       return true;
     }
  }
}
