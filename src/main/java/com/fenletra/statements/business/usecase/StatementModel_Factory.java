/*
 * Builds a new StatementModel on each get() by passing the values of three providers straight to
 * its constructor. create wraps the providers in a factory, and the static newInstance takes the
 * dependencies directly. No null check is applied here, unlike the module-based factory.
 */
package com.fenletra.statements.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsService;
import com.fenletra.statements.data.service.AccountStatementsService;

public final class StatementModel_Factory
        implements Factory<StatementModel> {

    private final Provider<AccountStatementsService> statementServiceProvider;

    private final Provider<InsuranceAccountDetailsService> insuranceAccountDetailsServiceProvider;

    private final Provider<Scheduler> schedulerProvider;

    public StatementModel_Factory(
            Provider<AccountStatementsService> statementServiceProvider,
            Provider<InsuranceAccountDetailsService> insuranceAccountDetailsServiceProvider,
            Provider<Scheduler> schedulerProvider) {
        this.statementServiceProvider = statementServiceProvider;
        this.insuranceAccountDetailsServiceProvider = insuranceAccountDetailsServiceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public StatementModel get() {
        // Arguments go in constructor order: statement service, insurance account details service,
        // then scheduler. Nothing is cached, so each call builds a new model.
        return newInstance(
                statementServiceProvider.get(),
                insuranceAccountDetailsServiceProvider.get(),
                schedulerProvider.get());
    }

    public static StatementModel_Factory create(
            Provider<AccountStatementsService> statementServiceProvider,
            Provider<InsuranceAccountDetailsService> insuranceAccountDetailsServiceProvider,
            Provider<Scheduler> schedulerProvider) {
        return new StatementModel_Factory(
                statementServiceProvider, insuranceAccountDetailsServiceProvider, schedulerProvider);
    }

    public static StatementModel newInstance(
            AccountStatementsService statementService,
            InsuranceAccountDetailsService insuranceAccountDetailsService,
            Scheduler scheduler) {
        // Arguments are passed on as given, so a null from any provider reaches the constructor
        // unchecked.
        return new StatementModel(
                statementService, insuranceAccountDetailsService, scheduler);
    }
}
