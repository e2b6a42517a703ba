package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalIdentityLandingViewModel_HiltModules {
  private DigitalIdentityLandingViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DigitalIdentityLandingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value is unused; only the key's presence counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
