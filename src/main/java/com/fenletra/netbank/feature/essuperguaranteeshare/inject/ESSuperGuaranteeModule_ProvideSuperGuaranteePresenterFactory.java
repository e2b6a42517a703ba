/*
 * Wraps the module's presenter method as a Dagger Factory. An instance holds the module plus one
 * Provider per dependency. get() resolves each provider and calls the static helper, which invokes
 * the module and checks the result for null. The component's switching provider calls that helper
 * directly with values it has already resolved. create is a static counterpart to the constructor.
 */
package com.fenletra.netbank.feature.essuperguaranteeshare.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService;
import com.fenletra.netbank.feature.essuperguaranteeshare.presenter.ESSuperGuaranteePresenter;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;

public final class ESSuperGuaranteeModule_ProvideSuperGuaranteePresenterFactory
    implements Factory<ESSuperGuaranteePresenter> {
    private final ESSuperGuaranteeModule module;

    /**
     * Each provider is read again on every get, so any caching depends on the provider passed in.
     */
    private final Provider<ContentService> contentServiceProvider;

    private final Provider<EssentialSuperContentService> essentialSuperContentServiceProvider;

    private final Provider<CustomerDocumentsService> customerDocumentsServiceProvider;

    private final Provider<StatementSummaryUtils> statementSummaryUtilsProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    /**
     * Stores references only; nothing is resolved until get is called.
     */
    public ESSuperGuaranteeModule_ProvideSuperGuaranteePresenterFactory(
        final ESSuperGuaranteeModule module,
        final Provider<ContentService> contentServiceProviderParam,
        final Provider<EssentialSuperContentService> essentialSuperContentServiceProviderParam,
        final Provider<CustomerDocumentsService> customerDocumentsServiceProviderParam,
        final Provider<StatementSummaryUtils> statementSummaryUtilsProviderParam,
        final Provider<Analytics> analyticsProviderParam,
        final Provider<AccountsModel> accountsModelProviderParam){

        this.module = module;
        this.contentServiceProvider = contentServiceProviderParam;
        this.essentialSuperContentServiceProvider = essentialSuperContentServiceProviderParam;
        this.customerDocumentsServiceProvider = customerDocumentsServiceProviderParam;
        this.statementSummaryUtilsProvider = statementSummaryUtilsProviderParam;
        this.analyticsProvider = analyticsProviderParam;
        this.accountsModelProvider = accountsModelProviderParam;
    }

    @Override
    public ESSuperGuaranteePresenter get() {

        // Resolves all six providers in declaration order and then builds; nothing is cached here,
        // and the module constructs a new presenter each time, so every call returns a fresh one.
        return provideSuperGuaranteePresenter(
            module,
            contentServiceProvider.get(),
            essentialSuperContentServiceProvider.get(),
            customerDocumentsServiceProvider.get(),
            statementSummaryUtilsProvider.get(),
            analyticsProvider.get(),
            accountsModelProvider.get() );
    }

    public static ESSuperGuaranteePresenter provideSuperGuaranteePresenter(
        final ESSuperGuaranteeModule instance,
        final ContentService contentService,
        final EssentialSuperContentService essentialSuperContentService,
        final CustomerDocumentsService customerDocumentsService,
        final StatementSummaryUtils statementSummaryUtils,
        final Analytics analytics,
        final AccountsModel accountsModel){

        // Calls the module's package-private method, which is visible because the factory sits in
        // the same package as the module.
        ESSuperGuaranteePresenter proxyResult =
                instance.provideSuperGuaranteePresenter(
                        contentService, essentialSuperContentService,
                        customerDocumentsService, statementSummaryUtils,
                        analytics, accountsModel);

        // Throws NullPointerException if the module returned null, so a null presenter never
        // reaches callers.
        return Preconditions.checkNotNullFromProvides(proxyResult);
    }

    /**
     * Takes providers rather than values, so, as with the constructor, nothing is resolved until
     * get.
     */
    public static ESSuperGuaranteeModule_ProvideSuperGuaranteePresenterFactory create(
        final ESSuperGuaranteeModule module,
        final Provider<ContentService> contentServiceProvider,
        final Provider<EssentialSuperContentService> essentialSuperContentServiceProvider,
        final Provider<CustomerDocumentsService> customerDocumentsServiceProvider,
        final Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
        final Provider<Analytics> analyticsProvider,
        final Provider<AccountsModel> accountsModelProvider){

        return new ESSuperGuaranteeModule_ProvideSuperGuaranteePresenterFactory(
            module, contentServiceProvider,
                essentialSuperContentServiceProvider, customerDocumentsServiceProvider,
                statementSummaryUtilsProvider, analyticsProvider, accountsModelProvider);
    }
}
