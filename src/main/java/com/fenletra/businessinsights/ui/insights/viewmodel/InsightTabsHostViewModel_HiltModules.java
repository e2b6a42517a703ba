package com.fenletra.businessinsights.ui.insights.viewmodel;

import androidx.lifecycle.ViewModel;

public final class InsightTabsHostViewModel_HiltModules {
  private InsightTabsHostViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value is unused and only its presence marks this view model as a key in the
     * view model map.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the view model under the base ViewModel type for map lookup.
     */
    public abstract ViewModel binds(InsightTabsHostViewModel vm);
  }
}
