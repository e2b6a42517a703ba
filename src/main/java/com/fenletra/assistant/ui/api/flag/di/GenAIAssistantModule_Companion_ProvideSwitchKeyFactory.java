/*
 * Supplies the BooleanSwitchKey from GenAIAssistantModule.Companion.provideSwitchKey. The method
 * needs no dependencies, so the factory has no fields.
 */
package com.fenletra.assistant.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class GenAIAssistantModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {

    /**
     * The single instance is built on first access to InstanceHolder, and create() hands back that
     * one object on every call.
     */
    private static final class InstanceHolder {
        static final GenAIAssistantModule_Companion_ProvideSwitchKeyFactory INSTANCE = new GenAIAssistantModule_Companion_ProvideSwitchKeyFactory();
    }

    @Override
    public BooleanSwitchKey get() {
        return provideSwitchKey();
    }

    public static GenAIAssistantModule_Companion_ProvideSwitchKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BooleanSwitchKey provideSwitchKey() {
        return Preconditions.checkNotNullFromProvides(GenAIAssistantModule.Companion.provideSwitchKey());
    }
}
