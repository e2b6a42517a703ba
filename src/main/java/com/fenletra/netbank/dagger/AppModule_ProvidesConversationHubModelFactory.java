package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService;
import com.fenletra.chat.conversationhub.business.ConversationHubModel;

/**
 * Builds a ConversationHubModel. The AsyncMessageService is taken from its provider at each get(),
 * not at construction.
 */
public final class AppModule_ProvidesConversationHubModelFactory implements d_2<ConversationHubModel> {


    private final AppModule module;
    private final h_2<AsyncMessageService> asyncMessageServiceProvider;

    @Override
    public ConversationHubModel get() {
        return providesConversationHubModel(module, asyncMessageServiceProvider.get());
    }

    public AppModule_ProvidesConversationHubModelFactory(AppModule module, h_2<AsyncMessageService>
            asyncMessageServiceProvider) {

        this.module = module;
        this.asyncMessageServiceProvider = asyncMessageServiceProvider;
    }

    public static AppModule_ProvidesConversationHubModelFactory create(AppModule module, h_2<AsyncMessageService>
            asyncMessageServiceProvider) {

        return new AppModule_ProvidesConversationHubModelFactory(module, asyncMessageServiceProvider);
    }

    /**
     * Static form for callers that already hold the service. It returns the module's result after
     * g_2.f, the same as get().
     */
    public static ConversationHubModel providesConversationHubModel(AppModule module, AsyncMessageService
            asyncMessageService) {

        return g_2.f(module.providesConversationHubModel(asyncMessageService));
    }
}
