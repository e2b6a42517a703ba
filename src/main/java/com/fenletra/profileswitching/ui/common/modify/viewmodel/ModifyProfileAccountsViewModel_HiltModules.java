package com.fenletra.profileswitching.ui.common.modify.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds the view model into Hilt's view model map and marks its key as present.
 */
public final class ModifyProfileAccountsViewModel_HiltModules {
  private ModifyProfileAccountsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the view model is exposed under the ViewModel type.
     */
    public abstract ViewModel binds(ModifyProfileAccountsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The constant true only marks the key as present in the key set.
      return true;
    }
  }
}
