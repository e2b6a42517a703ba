package com.fenletra.yello.ui.view.hub.sections.common;

import androidx.lifecycle.ViewModel;

public final class YelloSectionsViewModel_HiltModules {
  private YelloSectionsViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the view model map; the private constructor keeps it from being
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YelloSectionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
