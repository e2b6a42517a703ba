package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CloseAccountConfirmationViewModel_HiltModules {
    private CloseAccountConfirmationViewModel_HiltModules() {
    }

    /**
     * Abstract binding of the view model as a ViewModel; it has no body.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CloseAccountConfirmationViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the entry only marks the view model as present.
         */
        public static boolean provide() {
            return true;
        }
    }
}
