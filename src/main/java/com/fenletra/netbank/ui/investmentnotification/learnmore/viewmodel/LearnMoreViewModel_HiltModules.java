package com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the Learn More view model modules; not meant to be instantiated.
 */
public final class LearnMoreViewModel_HiltModules {
  private LearnMoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LearnMoreViewModel learnMoreViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so this view model's key is always included.
     */
    public static boolean provide() {
      return true;
    }
  }
}
