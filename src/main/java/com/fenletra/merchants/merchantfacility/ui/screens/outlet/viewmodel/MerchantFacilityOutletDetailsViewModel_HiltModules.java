package com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding and key modules registering the outlet details view model; the private constructor
 * prevents instances.
 */
public final class MerchantFacilityOutletDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(MerchantFacilityOutletDetailsViewModel input);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private MerchantFacilityOutletDetailsViewModel_HiltModules() {
    }
}
