package com.fenletra.managecreditcard.limit.ui.api.viewmodel;

/**
 * Groups the binding and key modules that register this view model; the private constructor blocks
 * instantiation.
 */
public final class ManageCreditCardLimitViewModel_HiltModules {
  private ManageCreditCardLimitViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory rather than the view model, because the view model cannot be
     * built without an account key.
     */
    public abstract Object bind(ManageCreditCardLimitViewModelFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The constant true only marks that a key entry exists for this view model; the value itself
      // is not read here.
      return true;
    }
  }
}
