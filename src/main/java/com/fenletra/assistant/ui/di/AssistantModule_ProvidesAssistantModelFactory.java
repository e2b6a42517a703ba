/*
 * Supplies AssistantModel to Dagger. Each get() pulls an AssistantRepository from its provider and
 * passes it to the module's providesAssistantModel through the static helper.
 */
package com.fenletra.assistant.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.business.AssistantModel;
import com.fenletra.assistant.respository.AssistantRepository;

public final class AssistantModule_ProvidesAssistantModelFactory implements Factory<AssistantModel> {
    private final AssistantModule module;
    private final Provider<AssistantRepository> repoProvider;

    @Override
    public AssistantModel get() {
        // The repository is fetched on every call, so whether it is shared between models depends
        // on how repoProvider is scoped.
        return providesAssistantModel(this.module, this.repoProvider.get());
    }

    public AssistantModule_ProvidesAssistantModelFactory(AssistantModule module, Provider<AssistantRepository> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    public static AssistantModule_ProvidesAssistantModelFactory create(AssistantModule module, Provider<AssistantRepository> repoProvider) {
        return new AssistantModule_ProvidesAssistantModelFactory(module, repoProvider);
    }

    public static AssistantModel providesAssistantModel(AssistantModule instance, AssistantRepository repo) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null model never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesAssistantModel(repo));
    }
}
