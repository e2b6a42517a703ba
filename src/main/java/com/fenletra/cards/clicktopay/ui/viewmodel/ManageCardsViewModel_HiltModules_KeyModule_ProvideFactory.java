/*
 * Supplies the key-set value for ManageCardsViewModel, always the true from KeyModule.provide,
 * which get boxes to Boolean. create returns one shared instance, built on first use by a nested
 * holder class.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;

public final class ManageCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ManageCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ManageCardsViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final ManageCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageCardsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
