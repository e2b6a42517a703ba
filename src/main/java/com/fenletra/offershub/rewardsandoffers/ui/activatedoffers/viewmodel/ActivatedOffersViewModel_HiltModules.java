package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register the view model. It has a private constructor and is not
 * meant to be created.
 */
public final class ActivatedOffersViewModel_HiltModules {
  private ActivatedOffersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel, keyed by the class name in the LazyMapKey holder.
     */
    public abstract ViewModel binds(ActivatedOffersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true. Its presence in the map marks the class as a Hilt view model.
      return true;
    }
  }
}
