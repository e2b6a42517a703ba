/*
 * Registers DocumentScanReviewViewModel with Hilt's ViewModel lookup through two maps keyed by the
 * class under @LazyClassKey. BindsModule, in ViewModelComponent, maps the class to an instance
 * built on request. KeyModule, in ActivityRetainedComponent, puts the class into the key set of
 * ViewModels Hilt may create.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.viewmodel;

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

public final class DocumentScanReviewViewModel_HiltModules {
    private DocumentScanReviewViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DocumentScanReviewViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(DocumentScanReviewViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(DocumentScanReviewViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is fixed at true, because the key set uses only the presence of the class
            // key.
            return true;
        }
    }
}
