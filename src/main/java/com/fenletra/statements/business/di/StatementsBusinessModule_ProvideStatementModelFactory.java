/*
 * Supplies a StatementModel on each get() by passing the module and values from two providers to
 * the module's provideStatementModel, then rejecting a null result. The factory is built from the
 * module and both providers through create or the constructor. The static provideStatementModel
 * lets a caller that already holds the services skip the factory object.
 */
package com.fenletra.statements.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsService;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class StatementsBusinessModule_ProvideStatementModelFactory
        implements Factory<StatementModel> {
    private final StatementsBusinessModule module;

    private final Provider<AccountStatementsService> statementServiceProvider;

    private final Provider<InsuranceAccountDetailsService> detailsServiceProvider;

    public StatementsBusinessModule_ProvideStatementModelFactory(
            StatementsBusinessModule module,
            Provider<AccountStatementsService> statementServiceProvider,
            Provider<InsuranceAccountDetailsService> detailsServiceProvider) {
        this.module = module;
        this.statementServiceProvider = statementServiceProvider;
        this.detailsServiceProvider = detailsServiceProvider;
    }

    @Override
    public StatementModel get() {
        // Both providers are queried on every call; whether the same service objects come back
        // depends on how those providers are scoped.
        return provideStatementModel(
                module, statementServiceProvider.get(), detailsServiceProvider.get());
    }

    public static StatementsBusinessModule_ProvideStatementModelFactory create(
            StatementsBusinessModule module,
            Provider<AccountStatementsService> statementServiceProvider,
            Provider<InsuranceAccountDetailsService> detailsServiceProvider) {
        return new StatementsBusinessModule_ProvideStatementModelFactory(
                module, statementServiceProvider, detailsServiceProvider);
    }

    public static StatementModel provideStatementModel(
            StatementsBusinessModule instance,
            AccountStatementsService statementService,
            InsuranceAccountDetailsService detailsService) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so get() never yields null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideStatementModel(statementService, detailsService));
    }
}
