package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CheckpointStepTwoViewModel_HiltModules {
  private CheckpointStepTwoViewModel_HiltModules() {
  }

  /**
   * Binds CheckpointStepTwoViewModel as a ViewModel; the private constructor means the class is
   * never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CheckpointStepTwoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the returned value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
