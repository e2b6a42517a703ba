package com.fenletra.netbank.idv.ui.aml.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and key module for the review view model. The class cannot be
 * instantiated.
 */
public final class EmploymentStatusReviewViewModel_HiltModules {
  private EmploymentStatusReviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the review view model as a ViewModel for lookup by class.
     */
    public abstract ViewModel binds(EmploymentStatusReviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
