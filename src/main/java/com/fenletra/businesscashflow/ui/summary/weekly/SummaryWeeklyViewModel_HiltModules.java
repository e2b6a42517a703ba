package com.fenletra.businesscashflow.ui.summary.weekly;

import androidx.lifecycle.ViewModel;

public final class SummaryWeeklyViewModel_HiltModules {
  private SummaryWeeklyViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Maps the view model to the ViewModel type so it can be looked up in the view model map.
     */
    public abstract ViewModel binds(SummaryWeeklyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is never read; the entry exists only so the key is registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}
