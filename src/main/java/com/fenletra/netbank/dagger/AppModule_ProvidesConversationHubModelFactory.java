/*
 * Yields a ConversationHubModel by resolving an AsyncMessageService from its provider and passing
 * it to AppModule.providesConversationHubModel.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.chat.conversationhub.business.ConversationHubModel;

public final class AppModule_ProvidesConversationHubModelFactory implements Factory<ConversationHubModel> {


    private final AppModule module;
    /**
     * The provider is held rather than resolved at construction, so the service is looked up only
     * when a model is requested.
     */
    private final Provider<AsyncMessageService> asyncMessageServiceProvider;

    @Override
    public ConversationHubModel get() {
        // The service is fetched on every call before the module runs, so a provider that throws
        // prevents the model from being built.
        return providesConversationHubModel(module, asyncMessageServiceProvider.get());
    }

    public AppModule_ProvidesConversationHubModelFactory(AppModule module, Provider<AsyncMessageService>
            asyncMessageServiceProvider) {

        this.module = module;
        this.asyncMessageServiceProvider = asyncMessageServiceProvider;
    }

    public static AppModule_ProvidesConversationHubModelFactory create(AppModule module, Provider<AsyncMessageService>
            asyncMessageServiceProvider) {

        return new AppModule_ProvidesConversationHubModelFactory(module, asyncMessageServiceProvider);
    }

    public static ConversationHubModel providesConversationHubModel(AppModule module, AsyncMessageService
            asyncMessageService) {

        // checkNotNullFromProvides turns a null module result into a NullPointerException, so
        // get() either returns a model or throws.
        return Preconditions.checkNotNullFromProvides(module.providesConversationHubModel(asyncMessageService));
    }
}
