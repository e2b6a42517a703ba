package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register the home view model in the view model map; the
 * private constructor prevents instances.
 */
public final class MerchantFacilityHomeViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(MerchantFacilityHomeViewModel input);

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

    private MerchantFacilityHomeViewModel_HiltModules() {
    }
}
