package com.fenletra.netbank.feature.tokenisation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that list this view model with Hilt's view model factory.
 */
public final class RemoveWakeAndTapInterceptorViewModel_HiltModules {
  private RemoveWakeAndTapInterceptorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type so the map keyed by its class can find it.
     */
    public abstract ViewModel binds(RemoveWakeAndTapInterceptorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true marks this view model's key as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
