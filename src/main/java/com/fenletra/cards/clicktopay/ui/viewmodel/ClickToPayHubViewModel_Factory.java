/*
 * Builds ClickToPayHubViewModel instances for the dependency graph from eight providers: a
 * saved-state handle, router and hub use cases, a view-data mapper, analytics and three flag
 * objects. The graph obtains the factory through create. Each get call then asks every provider
 * for a value and hands the eight values to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready objects, skipping the providers. The factory
 * holds no state besides its final provider fields.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase;
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayRouterUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditEmailFlag;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditMobileFlag;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayManageCardFlag;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

public final class ClickToPayHubViewModel_Factory implements Factory<ClickToPayHubViewModel> {
    /**
     * Providers are kept unresolved, and nothing is fetched from them until get runs, so building
     * the factory never builds any dependency.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ClickToPayRouterUseCase> routerUseCaseProvider;

    private final Provider<ClickToPayHubUseCase> hubUseCaseProvider;

    private final Provider<ClickToPayViewDataMapper> mapperProvider;

    private final Provider<ClickToPayAnalytics> analyticsProvider;

    private final Provider<ClickToPayEditEmailFlag> clickToPayEditEmailFlagProvider;

    private final Provider<ClickToPayEditMobileFlag> clickToPayEditMobileFlagProvider;

    private final Provider<ClickToPayManageCardFlag> clickToPayManageCardFlagProvider;

    /**
     * Stores the providers as given, without null checks; a null provider fails only later, when
     * get calls it.
     */
    public ClickToPayHubViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ClickToPayRouterUseCase> routerUseCaseProvider,
            Provider<ClickToPayHubUseCase> hubUseCaseProvider,
            Provider<ClickToPayViewDataMapper> mapperProvider,
            Provider<ClickToPayAnalytics> analyticsProvider,
            Provider<ClickToPayEditEmailFlag> clickToPayEditEmailFlagProvider,
            Provider<ClickToPayEditMobileFlag> clickToPayEditMobileFlagProvider,
            Provider<ClickToPayManageCardFlag> clickToPayManageCardFlagProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.routerUseCaseProvider = routerUseCaseProvider;
        this.hubUseCaseProvider = hubUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.clickToPayEditEmailFlagProvider = clickToPayEditEmailFlagProvider;
        this.clickToPayEditMobileFlagProvider = clickToPayEditMobileFlagProvider;
        this.clickToPayManageCardFlagProvider = clickToPayManageCardFlagProvider;
    }

    /**
     * Resolves every provider again on each call, in field order, so each call yields a new view
     * model; whether the objects inside it are shared between calls depends on how each provider
     * is scoped.
     */
    @Override
    public ClickToPayHubViewModel get() {
        return newInstance(this.savedStateHandleProvider.get(), this.routerUseCaseProvider.get(),
                this.hubUseCaseProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get(),
                this.clickToPayEditEmailFlagProvider.get(), this.clickToPayEditMobileFlagProvider.get(),
                this.clickToPayManageCardFlagProvider.get());
    }

    /**
     * Does the same as the constructor and adds no caching, so each call returns a separate
     * factory.
     */
    public static ClickToPayHubViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ClickToPayRouterUseCase> routerUseCaseProvider,
            Provider<ClickToPayHubUseCase> hubUseCaseProvider,
            Provider<ClickToPayViewDataMapper> mapperProvider,
            Provider<ClickToPayAnalytics> analyticsProvider,
            Provider<ClickToPayEditEmailFlag> clickToPayEditEmailFlagProvider,
            Provider<ClickToPayEditMobileFlag> clickToPayEditMobileFlagProvider,
            Provider<ClickToPayManageCardFlag> clickToPayManageCardFlagProvider) {
        return new ClickToPayHubViewModel_Factory(savedStateHandleProvider, routerUseCaseProvider, hubUseCaseProvider,
                mapperProvider, analyticsProvider, clickToPayEditEmailFlagProvider,
                clickToPayEditMobileFlagProvider, clickToPayManageCardFlagProvider);
    }

    /**
     * Passes the arguments to the ClickToPayHubViewModel constructor by position; if that
     * constructor's parameter list changes, this call and get must change with it.
     */
    public static ClickToPayHubViewModel newInstance(SavedStateHandle savedStateHandle,
            ClickToPayRouterUseCase clickToPayRouterUseCase, ClickToPayHubUseCase clickToPayHubUseCase,
            ClickToPayViewDataMapper clickToPayViewDataMapper, ClickToPayAnalytics clickToPayAnalytics,
            ClickToPayEditEmailFlag clickToPayEditEmailFlag, ClickToPayEditMobileFlag clickToPayEditMobileFlag,
            ClickToPayManageCardFlag clickToPayManageCardFlag) {
        return new ClickToPayHubViewModel(savedStateHandle, clickToPayRouterUseCase, clickToPayHubUseCase,
                clickToPayViewDataMapper, clickToPayAnalytics, clickToPayEditEmailFlag, clickToPayEditMobileFlag,
                clickToPayManageCardFlag);
    }
}
