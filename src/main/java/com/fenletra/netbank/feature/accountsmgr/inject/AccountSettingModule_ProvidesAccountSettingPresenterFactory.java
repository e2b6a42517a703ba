/*
 * Dagger factory that produces the account settings presenter by calling
 * AccountSettingModule.providesAccountSettingPresenter. It keeps the module plus one Provider per
 * presenter dependency, fifteen in all. get() resolves every provider afresh on each call and
 * forwards the values, in constructor order, to a static helper. The helper null-checks the
 * module's result, so a module that returns null fails at creation time rather than later inside
 * the screen. Nothing here caches the presenter: one-per-component behaviour comes from a caching
 * wrapper. In this document that wrapper is the component's DoubleCheck-wrapped SwitchingProvider,
 * which calls the static helper directly instead of using a factory instance.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class AccountSettingModule_ProvidesAccountSettingPresenterFactory implements Factory<AccountSettingPresenter> {
    /**
     * The module instance is needed because providesAccountSettingPresenter is an instance method,
     * not a static one.
     */
    private final AccountSettingModule module;
    /**
     * Providers are stored unresolved, so building this factory does no work. Each dependency is
     * fetched only when get() runs, and again on every later call.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CustomerInfo> customerInfoProvider;

    private final Provider<AccountsService> accountsServiceProvider;

    /**
     * Feeds the presenter's cardsService parameter. The field name differs from the module's
     * parameter name, but values are matched by position and type, not by name.
     */
    private final Provider<CardsService> linkedCardsServiceProvider;

    /**
     * Supplies the GetClientTaxProfileService that the module's parameter calls tfnStatusService.
     * Its position in the argument list, fifth, is what links the two.
     */
    private final Provider<GetClientTaxProfileService> tfnStatusServiceProvider;

    private final Provider<StatementSummaryUtils> statementSummaryUtilsProvider;

    /**
     * In this module's graph SessionCache is bound by the unscoped providesSessionCache, so each
     * get() here asks that method again.
     */
    private final Provider<SessionCache> sessionCacheProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<CustomerDocumentsService> customerDocumentsServiceProvider;

    private final Provider<SwitchbladeManager> switchBladeManagerProvider;

    private final Provider<OnboardingManager> onboardingManagerProvider;

    private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;
    private final Provider<AccountsModel> accountsModelProvider;
    private final Provider<AiaInsuranceContentModel> insuranceContentModelProvider;
    /**
     * The last provider, matching the last parameter of both the static helper and the module
     * method. Keep the three lists aligned when adding dependencies.
     */
    private final Provider<AiaInsuranceSwitch> aiaInsuranceSwitchProvider;

    /**
     * Resolves all fifteen providers in order and passes the values straight to the static helper.
     * Unscoped dependencies may therefore differ between calls, and each call yields a new
     * presenter unless the module caches one itself. If any provider throws, no presenter is built
     * and the exception propagates to the caller.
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
     * Only stores references and calls none of the providers. No null checks are made here, so a
     * null provider fails with a NullPointerException only when get() first runs.
     */
    public AccountSettingModule_ProvidesAccountSettingPresenterFactory(AccountSettingModule module,
                                                                       Provider<Application> applicationProvider,
                                                                       Provider<CustomerInfo> customerInfoProvider,
                                                                       Provider<AccountsService> accountsServiceProvider,
                                                                       Provider<CardsService> linkedCardsServiceProvider,
                                                                       Provider<GetClientTaxProfileService> tfnStatusServiceProvider,
                                                                       Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
                                                                       Provider<SessionCache> sessionCacheProvider,
                                                                       Provider<Analytics> analyticsProvider,
                                                                       Provider<CustomerDocumentsService> customerDocumentsServiceProvider,
                                                                       Provider<SwitchbladeManager> switchBladeManagerProvider,
                                                                       Provider<OnboardingManager> onboardingManagerProvider,
                                                                       Provider<NotificationSettingsModel> notificationSettingsModelProvider,
                                                                       Provider<AccountsModel> accountsModelProvider,
                                                                       Provider<AiaInsuranceContentModel> insuranceContentModelProvider,
                                                                       Provider<AiaInsuranceSwitch> aiaInsuranceSwitchProvider) {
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
     * Static entry point that generated code uses in place of the constructor. It forwards every
     * argument unchanged and in the same order, and returns a new factory on each call.
     */
    public static AccountSettingModule_ProvidesAccountSettingPresenterFactory create(AccountSettingModule module,
                                                                                    Provider<Application> applicationProvider,
                                                                                    Provider<CustomerInfo> customerInfoProvider,
                                                                                    Provider<AccountsService> accountsServiceProvider,
                                                                                    Provider<CardsService> linkedCardsServiceProvider,
                                                                                    Provider<GetClientTaxProfileService> tfnStatusServiceProvider,
                                                                                    Provider<StatementSummaryUtils> statementSummaryUtilsProvider,
                                                                                    Provider<SessionCache> sessionCacheProvider,
                                                                                    Provider<Analytics> analyticsProvider,
                                                                                    Provider<CustomerDocumentsService> customerDocumentsServiceProvider,
                                                                                    Provider<SwitchbladeManager> switchBladeManagerProvider,
                                                                                    Provider<OnboardingManager> onboardingManagerProvider,
                                                                                    Provider<NotificationSettingsModel> notificationSettingsModelProvider,
                                                                                    Provider<AccountsModel> accountsModelProvider,
                                                                                    Provider<AiaInsuranceContentModel> insuranceContentModelProvider,
                                                                                    Provider<AiaInsuranceSwitch> aiaInsuranceSwitchProvider) {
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
     * Lets callers that already hold resolved dependencies build a presenter without a factory
     * instance. The caller still supplies the module instance whose method does the construction.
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
        // checkNotNullFromProvides throws a NullPointerException stating that a non-nullable
        // provides method returned null. The result is therefore never null when this helper
        // returns normally.
        return Preconditions.checkNotNullFromProvides(instance.providesAccountSettingPresenter(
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
