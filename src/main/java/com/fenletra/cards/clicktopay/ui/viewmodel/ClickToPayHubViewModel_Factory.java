package com.fenletra.cards.clicktopay.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayHubUseCase;
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayRouterUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditEmailFlag;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditMobileFlag;
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayManageCardFlag;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

/**
 * Builds a ClickToPayHubViewModel from eight providers; each provider is resolved only when get()
 * runs, so every call yields a new view model.
 */
public final class ClickToPayHubViewModel_Factory implements Factory<ClickToPayHubViewModel> {
    private final Provider2<SavedStateHandle> savedStateHandleProvider;

    private final Provider2<ClickToPayRouterUseCase> routerUseCaseProvider;

    private final Provider2<ClickToPayHubUseCase> hubUseCaseProvider;

    private final Provider2<ClickToPayViewDataMapper> mapperProvider;

    private final Provider2<ClickToPayAnalytics> analyticsProvider;

    private final Provider2<ClickToPayEditEmailFlag> clickToPayEditEmailFlagProvider;

    private final Provider2<ClickToPayEditMobileFlag> clickToPayEditMobileFlagProvider;

    private final Provider2<ClickToPayManageCardFlag> clickToPayManageCardFlagProvider;

    /**
     * Keeps the providers without resolving them; nothing is created until get() is called.
     */
    public ClickToPayHubViewModel_Factory(Provider2<SavedStateHandle> savedStateHandleProvider,
            Provider2<ClickToPayRouterUseCase> routerUseCaseProvider,
            Provider2<ClickToPayHubUseCase> hubUseCaseProvider,
            Provider2<ClickToPayViewDataMapper> mapperProvider,
            Provider2<ClickToPayAnalytics> analyticsProvider,
            Provider2<ClickToPayEditEmailFlag> clickToPayEditEmailFlagProvider,
            Provider2<ClickToPayEditMobileFlag> clickToPayEditMobileFlagProvider,
            Provider2<ClickToPayManageCardFlag> clickToPayManageCardFlagProvider) {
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
     * Resolves each provider in constructor-argument order, so a new dependency must be added
     * here, in create and in newInstance at the same position.
     */
    @Override
    public ClickToPayHubViewModel get() {
        return newInstance(this.savedStateHandleProvider.get(), this.routerUseCaseProvider.get(),
                this.hubUseCaseProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get(),
                this.clickToPayEditEmailFlagProvider.get(), this.clickToPayEditMobileFlagProvider.get(),
                this.clickToPayManageCardFlagProvider.get());
    }

    /**
     * Static entry point matching the constructor; argument order must stay the same as the
     * constructor's.
     */
    public static ClickToPayHubViewModel_Factory create(Provider2<SavedStateHandle> savedStateHandleProvider,
            Provider2<ClickToPayRouterUseCase> routerUseCaseProvider,
            Provider2<ClickToPayHubUseCase> hubUseCaseProvider,
            Provider2<ClickToPayViewDataMapper> mapperProvider,
            Provider2<ClickToPayAnalytics> analyticsProvider,
            Provider2<ClickToPayEditEmailFlag> clickToPayEditEmailFlagProvider,
            Provider2<ClickToPayEditMobileFlag> clickToPayEditMobileFlagProvider,
            Provider2<ClickToPayManageCardFlag> clickToPayManageCardFlagProvider) {
        return new ClickToPayHubViewModel_Factory(savedStateHandleProvider, routerUseCaseProvider, hubUseCaseProvider,
                mapperProvider, analyticsProvider, clickToPayEditEmailFlagProvider,
                clickToPayEditMobileFlagProvider, clickToPayManageCardFlagProvider);
    }

    /**
     * Builds the view model directly from resolved dependencies; the argument order must match the
     * ClickToPayHubViewModel constructor exactly.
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
