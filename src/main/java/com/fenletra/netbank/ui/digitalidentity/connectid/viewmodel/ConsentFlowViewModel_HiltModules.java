package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentFlowViewModel_HiltModules {
  private ConsentFlowViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConsentFlowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the presence of the key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
