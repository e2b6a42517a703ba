package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules; the private constructor stops instantiation.
 */
public final class LegacyYelloHubViewModel_HiltModules {
  private LegacyYelloHubViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type for lookup.
     */
    @SuppressWarnings("rawtypes")
    public abstract ViewModel binds(LegacyYelloHubViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("unused")
    public static boolean provide() {
      return true;
    }
  }
}
