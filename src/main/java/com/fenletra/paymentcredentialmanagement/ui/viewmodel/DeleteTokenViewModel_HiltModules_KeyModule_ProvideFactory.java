/*
 * Supplies the constant Boolean from KeyModule.provide() to Dagger as one shared factory.
 */
package com.fenletra.paymentcredentialmanagement.ui.viewmodel;

import dagger.internal.Factory;

public final class DeleteTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get() {
        return provide();
    }

    public static DeleteTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory has no state, so create always returns the single instance from the holder
        // class.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates to KeyModule.provide(), which returns true, so get() always yields
        // Boolean.TRUE.
        return DeleteTokenViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final DeleteTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteTokenViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
