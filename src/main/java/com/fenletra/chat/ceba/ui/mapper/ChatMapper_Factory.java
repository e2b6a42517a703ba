/*
 * Builds ChatMapper instances from seven providers. The constructor only stores the providers.
 * Each get() pulls one value from every provider, in constructor order, and passes them to
 * newInstance, which calls the ChatMapper constructor. The static create and newInstance let
 * callers build the factory or a mapper without an existing instance. A new ChatMapper is made on
 * every get().
 */
package com.fenletra.chat.ceba.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics;
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase;
import com.fenletra.chat.ceba.ui.ChatOnboardingHelper;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

public final class ChatMapper_Factory implements Factory<ChatMapper> {
    private final Provider<ChatOnboardingHelper> onboardingHelperProvider;

    private final Provider<DataStorage> storageProvider;

    private final Provider<StepUpNav> stepUpNavProvider;

    private final Provider<UiAuthTools> authToolsProvider;

    private final Provider<ChatAnalytics> chatAnalyticsProvider;

    private final Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider;

    /**
     * Supplies the Context that becomes ChatMapper's last constructor argument.
     */
    private final Provider<Context> appContextProvider;

    /**
     * Keeps provider references only; nothing is resolved until get() is called.
     */
    public ChatMapper_Factory(Provider<ChatOnboardingHelper> onboardingHelperProvider,
                              Provider<DataStorage> storageProvider, Provider<StepUpNav> stepUpNavProvider,
                              Provider<UiAuthTools> authToolsProvider, Provider<ChatAnalytics> chatAnalyticsProvider,
                              Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
                              Provider<Context> appContextProvider) {
        this.onboardingHelperProvider = onboardingHelperProvider;
        this.storageProvider = storageProvider;
        this.stepUpNavProvider = stepUpNavProvider;
        this.authToolsProvider = authToolsProvider;
        this.chatAnalyticsProvider = chatAnalyticsProvider;
        this.disputeEngagementIdMapUseCaseProvider = disputeEngagementIdMapUseCaseProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public ChatMapper get() {
        // Argument order must match newInstance's parameters. All seven providers are queried on
        // each call, and if any get() throws, no mapper is built.
        return newInstance(onboardingHelperProvider.get(), storageProvider.get(), stepUpNavProvider.get(), authToolsProvider.get(), chatAnalyticsProvider.get(), disputeEngagementIdMapUseCaseProvider.get(), appContextProvider.get());
    }

    /**
     * Does the same as the constructor, but as a static entry point.
     */
    public static ChatMapper_Factory create(
            Provider<ChatOnboardingHelper> onboardingHelperProvider, Provider<DataStorage> storageProvider,
            Provider<StepUpNav> stepUpNavProvider,
            Provider<UiAuthTools> authToolsProvider, Provider<ChatAnalytics> chatAnalyticsProvider,
            Provider<DisputeEngagementIdMapUseCase> disputeEngagementIdMapUseCaseProvider,
            Provider<Context> appContextProvider) {
        return new ChatMapper_Factory(onboardingHelperProvider, storageProvider, stepUpNavProvider, authToolsProvider, chatAnalyticsProvider, disputeEngagementIdMapUseCaseProvider, appContextProvider);
    }

    /**
     * Passes every argument straight through, so a null given here reaches the ChatMapper
     * constructor unchanged.
     */
    public static ChatMapper newInstance(ChatOnboardingHelper onboardingHelper, DataStorage storage,
                                         StepUpNav stepUpNav, UiAuthTools authTools, ChatAnalytics chatAnalytics, DisputeEngagementIdMapUseCase disputeEngagementIdMapUseCase, Context context) {
        return new ChatMapper(onboardingHelper, storage, stepUpNav, authTools, chatAnalytics, disputeEngagementIdMapUseCase, context);
    }
}
