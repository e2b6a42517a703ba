package com.fenletra.registertrip.ui.screens.contact;

import androidx.lifecycle.ViewModel;

/**
 * Private constructor; only the nested types are meant to be used.
 */
public final class ContactEntryViewModel_HiltModules {
    private ContactEntryViewModel_HiltModules(){}

public abstract static class BindsModule {private BindsModule(){}
    public abstract ViewModel binds(ContactEntryViewModel map);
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
