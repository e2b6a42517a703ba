/*
 * Supplies the GenAIAssistantImageFlag binding. get() takes a Flag<Boolean> from the provider and
 * hands it to GenAIAssistantImageModule.Companion.provideGenAIAssistantImageFlag, then returns
 * whatever that method builds.
 */
package com.fenletra.assistant.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.ui.api.flag.GenAIAssistantImageFlag;
import com.fenletra.core.flag.Flag;

public final class GenAIAssistantImageModule_Companion_ProvideGenAIAssistantImageFlagFactory implements Factory<GenAIAssistantImageFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public GenAIAssistantImageModule_Companion_ProvideGenAIAssistantImageFlagFactory(Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public GenAIAssistantImageFlag get() {
        return provideGenAIAssistantImageFlag(this.flagProvider.get());
    }

    public static GenAIAssistantImageModule_Companion_ProvideGenAIAssistantImageFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new GenAIAssistantImageModule_Companion_ProvideGenAIAssistantImageFlagFactory(flagProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null. A
     * null flag therefore fails here, at injection time, rather than at its first use.
     */
    public static GenAIAssistantImageFlag provideGenAIAssistantImageFlag(Flag<Boolean> flag) {
        return Preconditions.checkNotNullFromProvides(GenAIAssistantImageModule.Companion.provideGenAIAssistantImageFlag(flag));
    }
}
