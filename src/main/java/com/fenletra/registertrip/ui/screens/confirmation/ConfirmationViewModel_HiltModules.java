package com.fenletra.registertrip.ui.screens.confirmation;

import androidx.lifecycle.ViewModel;

/**
 * Private constructor; the nested types are used only through their static members or by
 * subclassing.
 */
public final class ConfirmationViewModel_HiltModules {
    private ConfirmationViewModel_HiltModules(){}

public abstract static class BindsModule {private BindsModule(){}
    public abstract ViewModel binds(ConfirmationViewModel map);
}

public static final class KeyModule {private KeyModule(){}
    /**
     * Always true; the value carries no data.
     */
    public static boolean provide() {
        return true;
    }
}

}
