/*
 * Exposes KeyModule's constant true through a Factory. create returns one shared instance held in
 * a nested class, so that instance is built only on first request.
 */
package com.fenletra.netbank.ui.cardsettings.settings.viewmodel;

import dagger.internal.Factory;

public final class CardLockResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    
    @Override
    public Boolean get(){
        return provide();
    }
    
    public static CardLockResultViewModel_HiltModules_KeyModule_ProvideFactory create(){
        return CardLockResultViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }
    
    public static boolean provide(){
        return CardLockResultViewModel_HiltModules.KeyModule.provide();
    }
    
    private static final class InstanceHolder {
        /**
         * Class initialization runs once, on first access to InstanceHolder, which gives a lazy
         * single instance without explicit locking.
         */
        static final CardLockResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLockResultViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
