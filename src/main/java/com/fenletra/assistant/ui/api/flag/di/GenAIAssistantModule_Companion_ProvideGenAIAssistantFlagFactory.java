/*
 * Supplies the GenAIAssistantFlag binding. get() resolves a Flag<Boolean> from the provider and
 * passes it to GenAIAssistantModule.Companion.provideGenAIAssistantFlag.
 */
package com.fenletra.assistant.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag;
import com.fenletra.core.flag.Flag;

public final class GenAIAssistantModule_Companion_ProvideGenAIAssistantFlagFactory implements Factory<GenAIAssistantFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public GenAIAssistantModule_Companion_ProvideGenAIAssistantFlagFactory(Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public GenAIAssistantFlag get() {
        return provideGenAIAssistantFlag(this.flagProvider.get());
    }

    public static GenAIAssistantModule_Companion_ProvideGenAIAssistantFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new GenAIAssistantModule_Companion_ProvideGenAIAssistantFlagFactory(flagProvider);
    }

    /**
     * Wrapping the module call in checkNotNullFromProvides turns a null result into a
     * NullPointerException raised at this point.
     */
    public static GenAIAssistantFlag provideGenAIAssistantFlag(Flag<Boolean> flag) {
        return Preconditions.checkNotNullFromProvides(GenAIAssistantModule.Companion.provideGenAIAssistantFlag(flag));
    }
}
