package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation;

import androidx.lifecycle.ViewModel;

public final class CustomerLocationInsightDetailsViewModel_HiltModules {
  private CustomerLocationInsightDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * Exposes the customer location view model under the general ViewModel type so it can be
     * registered in the view model map.
     */
    public abstract ViewModel binds(CustomerLocationInsightDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the result only records that this view model has a key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
