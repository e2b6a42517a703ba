package com.fenletra.netbank.ui.cardsettings.settings.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of the view model into the view model map and the key that marks it present.
 */
public final class CardLockResultViewModel_HiltModules {
    private CardLockResultViewModel_HiltModules(){
    }

    public abstract static class BindsModule {
        private BindsModule(){
        }
        
        public abstract ViewModel binds(CardLockResultViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule(){
        }
        
        /**
         * Always true; the value only signals that a key exists for this view model.
         */
        public static boolean provide(){
            return true;
        }
    }
}
