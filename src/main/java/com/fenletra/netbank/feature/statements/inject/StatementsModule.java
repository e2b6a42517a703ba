/*
 * Hilt module installed in the singleton component that supplies the statements summary presenter.
 * It builds the presenter from injected auth tools, statement utilities, the download service,
 * statement and accounts models and analytics, plus the Android main-thread scheduler. The
 * provider carries no scope annotation, so Dagger calls it for each injection and every consumer
 * gets its own presenter instance.
 */
package com.fenletra.netbank.feature.statements.inject;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.statements.presenter.StatementsSummaryPresenter;
import com.fenletra.netbank.feature.statements.presenter.StatementsSummaryPresenterImpl;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.statements.data.service.AccountStatementsService;

@Module
@InstallIn(SingletonComponent.class)
public class StatementsModule {

    @Provides
    public StatementsSummaryPresenter provideStatementListPresenter(AuthTools authTools,
                                                          StatementSummaryUtils mStatementSummaryUtils,
                                                          AccountStatementsService mStmtDownloadService,
                                                                    StatementModel statementModel,
                                                                    AccountsModel accountsModel,
                                                                    Analytics analytics) {
        // The main-thread scheduler is fixed here rather than injected; the presenter passes it to
        // observeOn so that view updates from network results run on the UI thread.
        return new StatementsSummaryPresenterImpl(authTools,
                                                    mStatementSummaryUtils,
                                                    mStmtDownloadService,
                                                statementModel,
                                                accountsModel,
                                                analytics,
                                                AndroidSchedulers.mainThread());
    }
}
