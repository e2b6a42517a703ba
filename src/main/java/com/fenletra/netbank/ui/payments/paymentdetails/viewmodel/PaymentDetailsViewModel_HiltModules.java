/*
 * Registers PaymentDetailsViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class key to the view model so Hilt's factory
 * can build it. KeyModule, installed in the activity-retained component, adds the same key to a
 * key set with the value true. The factory can then tell that this class is supplied by Hilt
 * before creating anything.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentDetailsViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaymentDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PaymentDetailsViewModel paymentDetailsViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaymentDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Private so this holder of the two modules is never instantiated.
     */
    private PaymentDetailsViewModel_HiltModules() {
    }
}
