/*
 * Supplies the BooleanSwitchKey for the transactions-list SurePay entry point. The factory has no
 * dependencies, so one shared instance is handed to all callers of create.
 */
package com.fenletra.surepay.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class TransactionsListSurepayEntryPointModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {

    private static final class InstanceHolder {
        /**
         * The nested holder delays building the shared factory until its first use, and the JVM
         * runs that static initialization only once.
         */
        static final TransactionsListSurepayEntryPointModule_Companion_ProvideSwitchKeyFactory INSTANCE = new TransactionsListSurepayEntryPointModule_Companion_ProvideSwitchKeyFactory();
    }

    @Override
    public BooleanSwitchKey get() {
        // The factory is shared but the key is not, because the companion's provideSwitchKey runs
        // on every call.
        return provideSwitchKey();
    }

    public static TransactionsListSurepayEntryPointModule_Companion_ProvideSwitchKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BooleanSwitchKey provideSwitchKey() {
        return Preconditions.checkNotNullFromProvides(TransactionsListSurepayEntryPointModule.Companion.provideSwitchKey());
    }
}
