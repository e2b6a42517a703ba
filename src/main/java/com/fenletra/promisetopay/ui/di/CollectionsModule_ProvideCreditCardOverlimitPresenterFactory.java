/*
 * Dagger factory for CreditCardOverlimitPresenter, the widest in this set, feeding five
 * dependencies from providers into the module's provideCreditCardOverlimitPresenter. Those
 * dependencies are analytics, the accounts model, the overlimit model, the content placeholders
 * manager and the payments switch. The providers are stored at construction and resolved only when
 * get runs, once each per call, so construction stays cheap and dependency creation waits for the
 * first request. The constructor, create, get and the static provide method all list the
 * dependencies in the same order, which must match the module method's parameters.
 */
package com.fenletra.promisetopay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.promisetopay.business.model.CreditCardOverlimitModel;
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;
import com.fenletra.promisetopay.ui.view.CreditCardOverlimitPresenter;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class CollectionsModule_ProvideCreditCardOverlimitPresenterFactory implements
        Factory<CreditCardOverlimitPresenter> {
    /**
     * Module instance whose provide method builds the presenter; this factory only gathers the
     * arguments for it.
     */
    private final CollectionsModule module;

    private final Provider<CollectionsAnalytics> analyticsProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<CreditCardOverlimitModel> creditCardOverlimitModelProvider;

    private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

    private final Provider<PaymentsSwitch> paymentsSwitchProvider;

    public CollectionsModule_ProvideCreditCardOverlimitPresenterFactory(CollectionsModule module,
                                                                        Provider<CollectionsAnalytics> analyticsProvider,
                                                                        Provider<AccountsModel> accountsModelProvider,
                                                                        Provider<CreditCardOverlimitModel> creditCardOverlimitModelProvider,
                                                                        Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
                                                                        Provider<PaymentsSwitch> paymentsSwitchProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.creditCardOverlimitModelProvider = creditCardOverlimitModelProvider;
        this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
        this.paymentsSwitchProvider = paymentsSwitchProvider;
    }


    @Override
    public CreditCardOverlimitPresenter get() {
        // Java evaluates arguments left to right, so analytics is resolved first and the payments
        // switch last; if one provider throws, the later ones are never asked.
        return provideCreditCardOverlimitPresenter(module, analyticsProvider.get(),
                accountsModelProvider.get(), creditCardOverlimitModelProvider.get(),
                contentPlaceholdersManagerProvider.get(), paymentsSwitchProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same six arguments in the same order.
     */
    public static CollectionsModule_ProvideCreditCardOverlimitPresenterFactory create(
            CollectionsModule module,
            Provider<CollectionsAnalytics> analyticsProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<CreditCardOverlimitModel> creditCardOverlimitModelProvider,
            Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
            Provider<PaymentsSwitch> paymentsSwitchProvider) {
        return new CollectionsModule_ProvideCreditCardOverlimitPresenterFactory(module,
                analyticsProvider, accountsModelProvider, creditCardOverlimitModelProvider,
                contentPlaceholdersManagerProvider, paymentsSwitchProvider);
    }

    public static CreditCardOverlimitPresenter provideCreditCardOverlimitPresenter(
            CollectionsModule instance, CollectionsAnalytics analytics,
            AccountsModel accountsModel,
            CreditCardOverlimitModel creditCardOverlimitModel,
            ContentPlaceholdersManager contentPlaceholdersManager, PaymentsSwitch paymentsSwitch) {
        // A null presenter from the module is turned into a NullPointerException here rather than
        // handed to the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideCreditCardOverlimitPresenter(analytics, accountsModel,
                creditCardOverlimitModel, contentPlaceholdersManager, paymentsSwitch));
    }
}
