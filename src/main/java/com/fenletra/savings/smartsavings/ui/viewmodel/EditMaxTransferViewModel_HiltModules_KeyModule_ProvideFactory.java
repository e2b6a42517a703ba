/*
 * Supplies the key-set entry. get boxes the result of KeyModule.provide, and create returns one
 * shared instance.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class EditMaxTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public Boolean get() {
        return provide();
    }

    public static EditMaxTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EditMaxTransferViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE the first time create touches this class, and class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        static final EditMaxTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMaxTransferViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
