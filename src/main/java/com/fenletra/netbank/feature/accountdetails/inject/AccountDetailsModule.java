/*
 * Hilt module, installed in the singleton component, that binds AccountDetailsContract.Presenter
 * to a new AccountDetailsPresenter. Dagger resolves each of the fifteen parameters from the graph.
 * The Android main-thread scheduler is supplied here rather than injected. The provides method
 * carries no scope annotation, so each request for the presenter builds a fresh instance.
 */
package com.fenletra.netbank.feature.accountdetails.inject;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService;
import com.fenletra.helix.services.transactions.TransactionsDetailsService;
import com.fenletra.moneymanagement.cashflow.ui.myspend.common.wrapper.resources.Resources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.accountdetails.presenter.AccountDetailsContract;
import com.fenletra.netbank.feature.accountdetails.presenter.AccountDetailsPresenter;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.statements.business.usecase.StatementModel;
import com.fenletra.statements.data.service.AccountStatementsService;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Module
@InstallIn(SingletonComponent.class)
public class AccountDetailsModule {

    /**
     * Installing in SingletonComponent makes this binding resolvable from any component below the
     * application graph.
     */
    @Provides
    AccountDetailsContract.Presenter provideAccountDetailsPresenter(
        AuthTools authTools,
        CustomerInfo customerInfo,
        AccountsModel accountsModel,
        TransactionsDetailsService transactionsDetailsService,
        AccountStatementsService accountStatementsService,
        GetClientTaxProfileService tfnStatusService,
        Analytics analytics,
        OnboardingManager onboardingManager,
        StatementModel statementModel,
        SwitchbladeManager switchbladeManager,
        NotificationSettingsModel mNotificationSettingsModel,
        CustomerDocumentsService customerDocumentsService,
        StatementSummaryUtils statementSummaryUtils,
        TargetedContentModel targetedContentModel,
        Resources resources
    ) {
        // The arguments are positional and must match the AccountDetailsPresenter constructor's
        // order. The main-thread scheduler sits between switchbladeManager and the notification
        // settings model, so the presenter's scheduler is fixed to the Android main looper.
        return new AccountDetailsPresenter(authTools, customerInfo, accountsModel, transactionsDetailsService,
            accountStatementsService, tfnStatusService, analytics, onboardingManager,
            statementModel, switchbladeManager, AndroidSchedulers.mainThread(),
            mNotificationSettingsModel, customerDocumentsService, statementSummaryUtils, targetedContentModel,
            resources);
    }

}
