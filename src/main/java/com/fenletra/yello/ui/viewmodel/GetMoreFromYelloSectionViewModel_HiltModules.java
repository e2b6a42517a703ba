package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules; the private constructor stops instantiation.
 */
public final class GetMoreFromYelloSectionViewModel_HiltModules {
  private GetMoreFromYelloSectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type so it can be looked up by key.
     */
    @SuppressWarnings("rawtypes")
    public abstract ViewModel binds(GetMoreFromYelloSectionViewModel vm);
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
