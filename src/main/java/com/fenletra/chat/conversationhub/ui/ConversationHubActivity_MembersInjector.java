/*
 * Fills three fields of a ConversationHubActivity from providers: the presenter, the
 * AsyncMessageNav and the GenAiNav. The instance built by create keeps the providers.
 * injectMembers asks each provider for a value at the moment it runs, then hands that value to a
 * static setter that writes the matching field directly. The static setters can also be called
 * alone to set a single field.
 */
package com.fenletra.chat.conversationhub.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.assistant.ui.api.GenAiNav;
import com.fenletra.netbank.navigation.AsyncMessageNav;

public final class ConversationHubActivity_MembersInjector implements MembersInjector<ConversationHubActivity> {
    private final Provider<ConversationHubPresenter> conversationHubPresenterProvider;
    private final Provider<AsyncMessageNav> asyncNavProvider;
    private final Provider<GenAiNav> genAiNavProvider;

    @Override
    public void injectMembers(ConversationHubActivity conversationHubActivity) {
        // Values are fetched in the order presenter, async nav, GenAI nav. Each get call happens
        // once per injectMembers call, so a provider that builds new objects yields fresh ones for
        // every activity injected.
        injectConversationHubPresenter(conversationHubActivity, this.conversationHubPresenterProvider.get());
        injectAsyncNav(conversationHubActivity, this.asyncNavProvider.get());
        injectGenAiNav(conversationHubActivity, this.genAiNavProvider.get());
    }

    public ConversationHubActivity_MembersInjector(Provider<ConversationHubPresenter> conversationHubPresenterProvider, Provider<AsyncMessageNav> asyncNavProvider, Provider<GenAiNav> genAiNavProvider) {
        this.conversationHubPresenterProvider = conversationHubPresenterProvider;
        this.asyncNavProvider = asyncNavProvider;
        this.genAiNavProvider = genAiNavProvider;
    }

    public static MembersInjector<ConversationHubActivity> create(Provider<ConversationHubPresenter> conversationHubPresenterProvider, Provider<AsyncMessageNav> asyncNavProvider, Provider<GenAiNav> genAiNavProvider) {
        return new ConversationHubActivity_MembersInjector(conversationHubPresenterProvider, asyncNavProvider, genAiNavProvider);
    }

    /**
     * The annotation names the fully qualified field this setter writes. That field must be
     * visible from this package for the direct assignment to compile.
     */
    @InjectedFieldSignature("com.fenletra.chat.conversationhub.ui.ConversationHubActivity.asyncNav")
    public static void injectAsyncNav(ConversationHubActivity instance, AsyncMessageNav asyncNav) {
        instance.asyncNav = asyncNav;
    }

    @InjectedFieldSignature("com.fenletra.chat.conversationhub.ui.ConversationHubActivity.conversationHubPresenter")
    public static void injectConversationHubPresenter(ConversationHubActivity instance, ConversationHubPresenter conversationHubPresenter) {
        instance.conversationHubPresenter = conversationHubPresenter;
    }

    @InjectedFieldSignature("com.fenletra.chat.conversationhub.ui.ConversationHubActivity.genAiNav")
    public static void injectGenAiNav(ConversationHubActivity instance, GenAiNav genAiNav) {
        instance.genAiNav = genAiNav;
    }
}
