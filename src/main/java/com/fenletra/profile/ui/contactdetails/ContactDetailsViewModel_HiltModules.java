/*
 * Registers ContactDetailsViewModel with Hilt in two maps under the same class key. BindsModule,
 * in the view-model component, supplies the view model that Hilt's factory creates on demand.
 * KeyModule, in the activity-retained component, supplies the constant true, so Hilt can tell the
 * class is injectable without instantiating it. The two keys must name the same class.
 */
package com.fenletra.profile.ui.contactdetails;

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

/**
 * Hilt Module for {@link ContactDetailsViewModel}.
 */
public final class ContactDetailsViewModel_HiltModules {
    private ContactDetailsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ContactDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ContactDetailsViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ContactDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
