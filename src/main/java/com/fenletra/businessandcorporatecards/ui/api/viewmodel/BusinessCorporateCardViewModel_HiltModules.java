package com.fenletra.businessandcorporatecards.ui.api.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Tracks the Hilt modules defined within the {@link BusinessCorporateCardViewModel} scope.
 */
public final class BusinessCorporateCardViewModel_HiltModules {
  private BusinessCorporateCardViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract binding only; it maps the concrete view model to the ViewModel type and has no body
     * to call.
     */
    public abstract ViewModel binds(BusinessCorporateCardViewModel cls);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The returned value is not read for its content; the binding's presence is what registers the
     * key.
     */
    public static boolean provide() {

          return true;

    }
  }
}
