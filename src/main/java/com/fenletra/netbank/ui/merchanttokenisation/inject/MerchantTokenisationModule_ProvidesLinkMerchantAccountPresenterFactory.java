/*
 * Supplies a MerchantConsentPresenter, although its method names speak of a link merchant account
 * presenter. Each get() resolves a CoroutineSupport, a UiAuthTools, a MerchantTokenisationManager
 * and an Analytics, in that order, and passes them to the module's
 * providesLinkMerchantAccountPresenter, whose result must be non-null.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsent.MerchantConsentPresenter;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Implements Factory<MerchantConsentPresenter>, so lookups reach this class by the consent
 * presenter type, not by the link account name.
 */
public final class MerchantTokenisationModule_ProvidesLinkMerchantAccountPresenterFactory implements Factory<MerchantConsentPresenter> {
    private final MerchantTokenisationModule module;

    private final Provider<CoroutineSupport> coroutineSupportProvider;

    /**
     * Field named authTools; it carries the UiAuthTools the presenter receives as its second
     * dependency.
     */
    private final Provider<UiAuthTools> authToolsProvider;

    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Stores the module and the four providers without resolving any of them.
     */
    public MerchantTokenisationModule_ProvidesLinkMerchantAccountPresenterFactory(MerchantTokenisationModule module, Provider<CoroutineSupport> coroutineSupportProvider, Provider<UiAuthTools> authToolsProvider, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.coroutineSupportProvider = coroutineSupportProvider;
        this.authToolsProvider = authToolsProvider;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantConsentPresenter get() {
        // A failure in any provider stops evaluation there: for example, if the UiAuthTools
        // provider throws, the manager and analytics providers are never called.
        return providesLinkMerchantAccountPresenter(module, coroutineSupportProvider.get(), authToolsProvider.get(), merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesLinkMerchantAccountPresenterFactory create(MerchantTokenisationModule module, Provider<CoroutineSupport> coroutineSupportProvider, Provider<UiAuthTools> authToolsProvider, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        return new MerchantTokenisationModule_ProvidesLinkMerchantAccountPresenterFactory(module, coroutineSupportProvider, authToolsProvider, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantConsentPresenter providesLinkMerchantAccountPresenter(MerchantTokenisationModule instance, CoroutineSupport coroutineSupport, UiAuthTools authTools, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNull(instance.providesLinkMerchantAccountPresenter(coroutineSupport, authTools, merchantTokenisationManager, analytics));
    }
}
