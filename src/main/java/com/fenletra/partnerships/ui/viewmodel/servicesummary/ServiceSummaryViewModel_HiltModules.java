package com.fenletra.partnerships.ui.viewmodel.servicesummary;

import androidx.lifecycle.ViewModel;

public final class ServiceSummaryViewModel_HiltModules {
  private ServiceSummaryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only; binds the summary view model as a ViewModel.
     */
    public abstract ViewModel binds(ServiceSummaryViewModel vm);
  }
}
