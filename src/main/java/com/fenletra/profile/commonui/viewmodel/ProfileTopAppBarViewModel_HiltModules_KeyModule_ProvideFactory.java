/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>. get and the static provide both
 * delegate to KeyModule.provide. create returns one shared instance kept in a nested holder class,
 * which the JVM initialises on first access.
 */
package com.fenletra.profile.commonui.viewmodel;

import dagger.internal.Factory;

public final class ProfileTopAppBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfileTopAppBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ProfileTopAppBarViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProfileTopAppBarViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final ProfileTopAppBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileTopAppBarViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
