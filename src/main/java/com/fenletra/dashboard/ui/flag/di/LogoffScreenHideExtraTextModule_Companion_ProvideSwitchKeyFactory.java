/*
 * Supplies the BooleanSwitchKey from LogoffScreenHideExtraTextModule's companion. The binding
 * needs no inputs, so create() always returns one shared factory instance.
 */
package com.fenletra.dashboard.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class LogoffScreenHideExtraTextModule_Companion_ProvideSwitchKeyFactory
        implements Factory<BooleanSwitchKey> {
    @Override
    public BooleanSwitchKey get() {
        return provideSwitchKey();
    }

    public static LogoffScreenHideExtraTextModule_Companion_ProvideSwitchKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BooleanSwitchKey provideSwitchKey() {
        return Preconditions.checkNotNull(LogoffScreenHideExtraTextModule.Companion.provideSwitchKey());
    }

    /**
     * The nested holder defers creating the shared instance until create() first touches it, and
     * class initialization makes that one-time creation thread-safe.
     */
    private static final class InstanceHolder {
        static final LogoffScreenHideExtraTextModule_Companion_ProvideSwitchKeyFactory INSTANCE =
                new LogoffScreenHideExtraTextModule_Companion_ProvideSwitchKeyFactory();
    }
}
