/*
 * Supplies the BooleanSwitchKey from the module companion's provideSwitchKey, which needs no
 * dependencies. get() and the static method share one path, and checkNotNull makes a null key
 * throw. create hands out a single shared factory held in a lazily initialized nested class.
 */
package com.fenletra.businessoverdraft.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
    @Override
    public BooleanSwitchKey get() {
        // Delegates on each call and does not cache, so whether the key is shared depends on the
        // module method.
        return provideSwitchKey();
    }

    public static BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideSwitchKeyFactory create() {
        // Every caller gets the same instance, because the factory has no per-use state.
        return BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideSwitchKeyFactory.InstanceHolder.INSTANCE;
    }

    /**
     * Can be called directly when no factory object is needed.
     */
    public static BooleanSwitchKey provideSwitchKey() {
        return Preconditions.checkNotNull(BusinessTransactionAccountViewOverdraftDetailsModule.Companion.provideSwitchKey());
    }

    private static final class InstanceHolder {
        static final BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BusinessTransactionAccountViewOverdraftDetailsModule_Companion_ProvideSwitchKeyFactory();
    }
}
