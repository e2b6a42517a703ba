/*
 * Builds CreditLostStolenAwarenessViewModel instances for Dagger from six providers held by the
 * factory. create only stores the providers and calls none of them. Each get call then pulls one
 * value from every provider and hands them to newInstance, which calls the view model constructor.
 * Whether those values are fresh or shared depends on how each provider is scoped, not on this
 * class. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers entirely.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics;
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider;

public final class CreditLostStolenAwarenessViewModel_Factory implements Factory<CreditLostStolenAwarenessViewModel> {
    /**
     * Providers are kept instead of their values, so no dependency is resolved when the factory is
     * built and resolution waits until get runs.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<ContentProvider> providerProvider;
    private final Provider<CardReplaceModel> cardReplaceModelProvider;
    private final Provider<CardModel> cardModelProvider;
    private final Provider<CardLostStolenAnalytics> analyticsProvider;
    private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

    /**
     * Stores the six providers in parameter order without null checks, so a null provider surfaces
     * only as a NullPointerException at the first get.
     */
    public CreditLostStolenAwarenessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                                      Provider<ContentProvider> providerProvider,
                                                      Provider<CardReplaceModel> cardReplaceModelProvider,
                                                      Provider<CardModel> cardModelProvider,
                                                      Provider<CardLostStolenAnalytics> analyticsProvider,
                                                      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.providerProvider = providerProvider;
        this.cardReplaceModelProvider = cardReplaceModelProvider;
        this.cardModelProvider = cardModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    }

    @Override
    public CreditLostStolenAwarenessViewModel get() {
        // Argument order must match newInstance and the constructor: saved state, content
        // provider, card replace model, card model, analytics, balance-change lifetime. Java
        // evaluates these calls left to right, so any side effect of one provider happens before
        // the next provider is asked.
        return newInstance(savedStateHandleProvider.get(),
                providerProvider.get(),
                cardReplaceModelProvider.get(),
                cardModelProvider.get(),
                analyticsProvider.get(),
                accountsBalanceChangeLifetimeProvider.get());
    }

    /**
     * Static entry point that wraps the given providers in a new factory on every call, so unlike
     * the key-module factories there is no shared instance here.
     */
    public static CreditLostStolenAwarenessViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                                                    Provider<ContentProvider> providerProvider,
                                                                    Provider<CardReplaceModel> cardReplaceModelProvider,
                                                                    Provider<CardModel> cardModelProvider,
                                                                    Provider<CardLostStolenAnalytics> analyticsProvider,
                                                                    Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
        return new CreditLostStolenAwarenessViewModel_Factory(savedStateHandleProvider,
                providerProvider,
                cardReplaceModelProvider,
                cardModelProvider,
                analyticsProvider,
                accountsBalanceChangeLifetimeProvider);
    }

    /**
     * Passes its arguments straight to the view model constructor in the same order, with no
     * checks or caching, so every call yields a new view model.
     */
    public static CreditLostStolenAwarenessViewModel newInstance(SavedStateHandle savedStateHandle,
                                                                 ContentProvider provider,
                                                                 CardReplaceModel cardReplaceModel,
                                                                 CardModel cardModel,
                                                                 CardLostStolenAnalytics analytics,
                                                                 AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        return new CreditLostStolenAwarenessViewModel(savedStateHandle,
                provider,
                cardReplaceModel,
                cardModel,
                analytics,
                accountsBalanceChangeLifetime);
    }
}
