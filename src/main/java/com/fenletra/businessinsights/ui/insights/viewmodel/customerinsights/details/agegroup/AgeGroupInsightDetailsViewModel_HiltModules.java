package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup;

import androidx.lifecycle.ViewModel;

public final class AgeGroupInsightDetailsViewModel_HiltModules {
  private AgeGroupInsightDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * Binds the age group view model as a plain ViewModel so it can be looked up through the view
     * model map.
     */
    public abstract ViewModel binds(AgeGroupInsightDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
