/*
 * Exposes the module's presenter provision through Dagger's Factory interface. get() asks its
 * providers for the service and analytics on every call, then delegates to the static
 * provideManageTermDepositPresenter, which the component also calls directly. Nothing is cached
 * here; the component adds its own caching with DoubleCheck.
 */
package com.fenletra.netbank.feature.termdeposit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.termdeposit.presenter.ManageTermDepositPresenter;

public final class ManageTermDepositModule_ProvideManageTermDepositPresenterFactory implements Factory<ManageTermDepositPresenter> {
    private final ManageTermDepositModule module;

    private final Provider<TermDepositDetailService> termDepositDetailServiceProvider;

    private final Provider<Analytics> analyticsProvider;

    public ManageTermDepositModule_ProvideManageTermDepositPresenterFactory(
            ManageTermDepositModule module, Provider<TermDepositDetailService> termDepositDetailServiceProvider,
            Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.termDepositDetailServiceProvider = termDepositDetailServiceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ManageTermDepositPresenter get() {
        // Each call asks both providers again and builds a new presenter through the module.
        return provideManageTermDepositPresenter(module, termDepositDetailServiceProvider.get(), analyticsProvider.get());
    }

    public static ManageTermDepositModule_ProvideManageTermDepositPresenterFactory create(
            ManageTermDepositModule module, Provider<TermDepositDetailService> termDepositDetailServiceProvider,
            Provider<Analytics> analyticsProvider) {
        // create only stores its arguments; no provider is queried until get() is called.
        return new ManageTermDepositModule_ProvideManageTermDepositPresenterFactory(module, termDepositDetailServiceProvider, analyticsProvider);
    }

    public static ManageTermDepositPresenter provideManageTermDepositPresenter(
            ManageTermDepositModule module, TermDepositDetailService termDepositDetailService,
            Analytics analytics) {
        // A null return from the module is turned into an exception rather than passed on to the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.provideManageTermDepositPresenter(termDepositDetailService, analytics));
    }
}
