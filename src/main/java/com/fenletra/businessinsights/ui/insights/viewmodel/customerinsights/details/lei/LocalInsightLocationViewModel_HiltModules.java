package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei;

import androidx.lifecycle.ViewModel;

public final class LocalInsightLocationViewModel_HiltModules {
  private LocalInsightLocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * Binds the local insight location view model as a ViewModel entry in the map.
     */
    public abstract ViewModel binds(LocalInsightLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; it only marks that this view model's key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
