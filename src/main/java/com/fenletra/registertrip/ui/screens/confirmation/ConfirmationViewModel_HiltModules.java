/*
 * Registers ConfirmationViewModel with Hilt through two nested Dagger modules that share one class
 * key. BindsModule, installed in the view model component, maps that key to the view model as a
 * ViewModel; KeyModule, installed in the activity-retained component, maps the same key to true in
 * the key set, marking the class as one Hilt can create.
 */
package com.fenletra.registertrip.ui.screens.confirmation;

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

public final class ConfirmationViewModel_HiltModules {
    private ConfirmationViewModel_HiltModules(){}

@Module
@InstallIn(ViewModelComponent.class)
public abstract static class BindsModule {private BindsModule(){}
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmationViewModel map);
}

@Module
@InstallIn(ActivityRetainedComponent.class)
public static final class KeyModule {private KeyModule(){}
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}

}
