package com.fenletra.smartaccess.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds modules only and cannot be instantiated.
 */
public final class StreamlineBasicViewModel_HiltModules {
  private StreamlineBasicViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel; the method is declared only.
     */
    public abstract ViewModel binds(StreamlineBasicViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry marks presence only.
     */
    public static boolean provide() {
      return true;
    }
  }
}
