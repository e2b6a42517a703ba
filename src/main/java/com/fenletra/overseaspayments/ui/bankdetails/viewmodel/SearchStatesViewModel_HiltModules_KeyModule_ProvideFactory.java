/*
 * Supplies KeyModule's constant true to Dagger from one shared factory instance, which create
 * returns on every call.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

import dagger.internal.Factory;

public final class SearchStatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class is initialized by the JVM on first use, so INSTANCE is created lazily and
     * only once, with no explicit locking.
     */
    private static final class InstanceHolder {
        static final SearchStatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchStatesViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static SearchStatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SearchStatesViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
