package com.fenletra.creditcardawards.pointsboost.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PointsBoostViewModel_HiltModules {
  private PointsBoostViewModel_HiltModules() {
  }

  /**
   * Exposes PointsBoostViewModel as a ViewModel binding; the class cannot be instantiated because
   * its constructor is private.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PointsBoostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true marks that the view model key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
