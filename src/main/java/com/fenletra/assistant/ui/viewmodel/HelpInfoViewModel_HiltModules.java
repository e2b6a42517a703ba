package com.fenletra.assistant.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two module classes; it can't be created.
 */
public final class HelpInfoViewModel_HiltModules {
  private HelpInfoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Maps the help view model to the base ViewModel type.
     */
    public abstract ViewModel binds(HelpInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true; marks the key as present.
      return true;
    }
  }
}
