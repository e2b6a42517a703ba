package com.fenletra.profileswitching.ui.common.setupconfirmation;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that add this view model to the Hilt ViewModel maps; it only holds nested
 * types and is never instantiated.
 */
public final class BusinessProfileSetupConfirmationViewModel_HiltModules {
  private BusinessProfileSetupConfirmationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so that it is placed in the multibound map.
     */
    public abstract ViewModel binds(BusinessProfileSetupConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of this entry counts, as it marks the class as a
     * Hilt view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
