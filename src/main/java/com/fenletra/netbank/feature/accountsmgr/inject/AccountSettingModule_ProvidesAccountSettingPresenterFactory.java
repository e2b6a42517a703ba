package com.fenletra.netbank.feature.accountsmgr.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.featureflagging.AiaInsuranceSwitch;
import com.fenletra.helix.services.cards.CardsService;
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService;
import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.accountsmgr.presenter.AccountSettingPresenter;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.services.AccountsService;
import com.fenletra.netbank.ui.insurance.aiainsurance.AiaInsuranceContentModel;
import com.fenletra.storage.SessionCache;

/**
 * Factory for the settings presenter. Each get() pulls a fresh value from every provider and calls
 * the module, so any caching comes from the scope wrapper applied by the component.
 */
public final class AccountSettingModule_ProvidesAccountSettingPresenterFactory implements d_2<AccountSettingPresenter> {
    private final AccountSettingModule module;
    private final h_2<Application> applicationProvider;

    private final h_2<CustomerInfo> customerInfoProvider;

    private final h_2<AccountsService> accountsServiceProvider;

    /**
     * It is named for linked cards, but it feeds the plain CardsService parameter.
     */
    private final h_2<CardsService> linkedCardsServiceProvider;

    /**
     * Supplies the tax profile service, which the module receives as tfnStatusService.
     */
    private final h_2<GetClientTaxProfileService> tfnStatusServiceProvider;

    private final h_2<StatementSummaryUtils> statementSummaryUtilsProvider;

    private final h_2<SessionCache> sessionCacheProvider;

    private final h_2<Analytics> analyticsProvider;

    private final h_2<CustomerDocumentsService> customerDocumentsServiceProvider;

    private final h_2<SwitchbladeManager> switchBladeManagerProvider;

    private final h_2<OnboardingManager> onboardingManagerProvider;

    private final h_2<NotificationSettingsModel> notificationSettingsModelProvider;
    private final h_2<AccountsModel> accountsModelProvider;
    private final h_2<AiaInsuranceContentModel> insuranceContentModelProvider;
    private final h_2<AiaInsuranceSwitch> aiaInsuranceSwitchProvider;

    /**
     * The arguments are passed positionally. They must stay in the same order as the module
     * method's parameters, and the compiler only catches a mismatch where the types differ.
     */
    @Override
    public AccountSettingPresenter get() {
        return providesAccountSettingPresenter(
                module,
                applicationProvider.get(),
                customerInfoProvider.get(),
                accountsServiceProvider.get(),
                linkedCardsServiceProvider.get(),
                tfnStatusServiceProvider.get(),
                statementSummaryUtilsProvider.get(),
                sessionCacheProvider.get(),
                analyticsProvider.get(),
                customerDocumentsServiceProvider.get(),
                switchBladeManagerProvider.get(),
                onboardingManagerProvider.get(),
                notificationSettingsModelProvider.get(),
                accountsModelProvider.get(),
                insuranceContentModelProvider.get(),
                aiaInsuranceSwitchProvider.get()
        );
    }

    /**
     * The constructor only stores the providers. No dependency is resolved until get() is called.
     */
    public AccountSettingModule_ProvidesAccountSettingPresenterFactory(AccountSettingModule module,
                                                                       h_2<Application> applicationProvider,
                                                                       h_2<CustomerInfo> customerInfoProvider,
                                                                       h_2<AccountsService> accountsServiceProvider,
                                                                       h_2<CardsService> linkedCardsServiceProvider,
                                                                       h_2<GetClientTaxProfileService> tfnStatusServiceProvider,
                                                                       h_2<StatementSummaryUtils> statementSummaryUtilsProvider,
                                                                       h_2<SessionCache> sessionCacheProvider,
                                                                       h_2<Analytics> analyticsProvider,
                                                                       h_2<CustomerDocumentsService> customerDocumentsServiceProvider,
                                                                       h_2<SwitchbladeManager> switchBladeManagerProvider,
                                                                       h_2<OnboardingManager> onboardingManagerProvider,
                                                                       h_2<NotificationSettingsModel> notificationSettingsModelProvider,
                                                                       h_2<AccountsModel> accountsModelProvider,
                                                                       h_2<AiaInsuranceContentModel> insuranceContentModelProvider,
                                                                       h_2<AiaInsuranceSwitch> aiaInsuranceSwitchProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.customerInfoProvider = customerInfoProvider;
        this.accountsServiceProvider = accountsServiceProvider;
        this.linkedCardsServiceProvider = linkedCardsServiceProvider;
        this.tfnStatusServiceProvider = tfnStatusServiceProvider;
        this.statementSummaryUtilsProvider = statementSummaryUtilsProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.customerDocumentsServiceProvider = customerDocumentsServiceProvider;
        this.switchBladeManagerProvider = switchBladeManagerProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.insuranceContentModelProvider = insuranceContentModelProvider;
        this.aiaInsuranceSwitchProvider = aiaInsuranceSwitchProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It lets callers build the factory without
     * touching the class directly.
     */
    public static AccountSettingModule_ProvidesAccountSettingPresenterFactory create(AccountSettingModule module,
                                                                                    h_2<Application> applicationProvider,
                                                                                    h_2<CustomerInfo> customerInfoProvider,
                                                                                    h_2<AccountsService> accountsServiceProvider,
                                                                                    h_2<CardsService> linkedCardsServiceProvider,
                                                                                    h_2<GetClientTaxProfileService> tfnStatusServiceProvider,
                                                                                    h_2<StatementSummaryUtils> statementSummaryUtilsProvider,
                                                                                    h_2<SessionCache> sessionCacheProvider,
                                                                                    h_2<Analytics> analyticsProvider,
                                                                                    h_2<CustomerDocumentsService> customerDocumentsServiceProvider,
                                                                                    h_2<SwitchbladeManager> switchBladeManagerProvider,
                                                                                    h_2<OnboardingManager> onboardingManagerProvider,
                                                                                    h_2<NotificationSettingsModel> notificationSettingsModelProvider,
                                                                                    h_2<AccountsModel> accountsModelProvider,
                                                                                    h_2<AiaInsuranceContentModel> insuranceContentModelProvider,
                                                                                    h_2<AiaInsuranceSwitch> aiaInsuranceSwitchProvider) {
        return new AccountSettingModule_ProvidesAccountSettingPresenterFactory(
                module,
                applicationProvider,
                customerInfoProvider,
                accountsServiceProvider,
                linkedCardsServiceProvider,
                tfnStatusServiceProvider,
                statementSummaryUtilsProvider,
                sessionCacheProvider,
                analyticsProvider,
                customerDocumentsServiceProvider,
                switchBladeManagerProvider,
                onboardingManagerProvider,
                notificationSettingsModelProvider,
                accountsModelProvider,
                insuranceContentModelProvider,
                aiaInsuranceSwitchProvider);
    }

    /**
     * Static form used directly by the component's switching provider, which skips the provider
     * fields. The g_2.f wrapper sits on the module result before it is returned.
     */
    public static AccountSettingPresenter providesAccountSettingPresenter(AccountSettingModule instance,
                                                                          Application application,
                                                                          CustomerInfo customerInfo,
                                                                          AccountsService accountsService,
                                                                          CardsService cardsService,
                                                                          GetClientTaxProfileService tfnStatusService,
                                                                          StatementSummaryUtils statementSummaryUtils,
                                                                          SessionCache sessionCache,
                                                                          Analytics analytics,
                                                                          CustomerDocumentsService customerDocumentsService,
                                                                          SwitchbladeManager switchBladeManager,
                                                                          OnboardingManager onboardingManager,
                                                                          NotificationSettingsModel notificationSettingsModel,
                                                                          AccountsModel accountsModel,
                                                                          AiaInsuranceContentModel insuranceContentModel,
                                                                          AiaInsuranceSwitch aiaInsuranceSwitch) {
        // Any check g_2.f makes applies to the module's output, not to the inputs.
        return g_2.f(instance.providesAccountSettingPresenter(
                application,
                customerInfo,
                accountsService,
                cardsService,
                tfnStatusService,
                statementSummaryUtils,
                sessionCache,
                analytics,
                customerDocumentsService,
                switchBladeManager,
                onboardingManager,
                notificationSettingsModel,
                accountsModel,
                insuranceContentModel,
                aiaInsuranceSwitch
        ));
    }
}
