package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import androidx.lifecycle.ViewModel;

/**
 * Binding modules for PreStageWithdrawViewModel; the private constructor means it is never
 * instantiated.
 */
public final class PreStageWithdrawViewModel_HiltModules {
  private PreStageWithdrawViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as the ViewModel base type.
     */
    public abstract ViewModel binds(PreStageWithdrawViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is what counts, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
