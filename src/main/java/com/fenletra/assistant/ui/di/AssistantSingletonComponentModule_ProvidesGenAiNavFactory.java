/*
 * Supplies GenAiNav to Dagger. Each get() reads a DisputeAssistantFlag from its provider and
 * passes it to the module's providesGenAiNav through the static helper, which rejects a null
 * result.
 */
package com.fenletra.assistant.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag;
import com.fenletra.assistant.ui.api.GenAiNav;

public final class AssistantSingletonComponentModule_ProvidesGenAiNavFactory implements Factory<GenAiNav> {
    private final Provider<DisputeAssistantFlag> disputeAssistantFlagProvider;
    private final AssistantSingletonComponentModule module;

    @Override
    public GenAiNav get() {
        // The flag is resolved on each call, so every requested GenAiNav is built with whatever
        // flag instance the provider returns at that moment.
        return providesGenAiNav(this.module, this.disputeAssistantFlagProvider.get());
    }

    public AssistantSingletonComponentModule_ProvidesGenAiNavFactory(AssistantSingletonComponentModule module, Provider<DisputeAssistantFlag> disputeAssistantFlagProvider) {
        this.module = module;
        this.disputeAssistantFlagProvider = disputeAssistantFlagProvider;
    }

    public static AssistantSingletonComponentModule_ProvidesGenAiNavFactory create(AssistantSingletonComponentModule module, Provider<DisputeAssistantFlag> disputeAssistantFlagProvider) {
        return new AssistantSingletonComponentModule_ProvidesGenAiNavFactory(module, disputeAssistantFlagProvider);
    }

    public static GenAiNav providesGenAiNav(AssistantSingletonComponentModule instance, DisputeAssistantFlag disputeAssistantFlag) {
        // Throws NullPointerException if providesGenAiNav returns null, so callers of this helper
        // never see a null GenAiNav.
        return Preconditions.checkNotNullFromProvides(instance.providesGenAiNav(disputeAssistantFlag));
    }
}
