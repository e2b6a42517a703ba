package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PaymentDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the view model as a plain ViewModel so it can be put in the view model map.
         */
        public abstract ViewModel binds(PaymentDetailsViewModel paymentDetailsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The returned value is a marker only; the key class is what registers the view model.
         */
        public static boolean provide() {
            return true;
        }
    }

    private PaymentDetailsViewModel_HiltModules() {
    }
}
