package com.fenletra.investinghub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A utility class that provides the dependency map keys for the {@link EtfThemeViewModel}.
 */
public final class EtfThemeViewModel_HiltModules {
  private EtfThemeViewModel_HiltModules() {
  }

  /**
   * Binds EtfThemeViewModel under the ViewModel type; the private constructor stops anyone making
   * an instance.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EtfThemeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
