/*
 * Dagger module that supplies the objects the account settings screen needs. These are the
 * settings presenter, built from fifteen dependencies taken from the graph, the session cache, and
 * the goal edit/delete fragment and presenter. Methods marked
 * SingleInstanceIn(AccountSettingComponent) give one instance per component, while the session
 * cache method is unscoped. Dagger reaches these methods through the generated factory classes,
 * whose static helpers reject a null return.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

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
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.netbank.ui.insurance.aiainsurance.AiaInsuranceContentModel;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter;
import com.fenletra.savings.goaltracker.ui.edit.view.EditDeleteGoalFragment;
import com.fenletra.storage.SessionCache;
import dagger.Module;
import dagger.Provides;

@Module
public class AccountSettingModule {

    /**
     * Scoped to the component, so the generated component wraps this binding and every request
     * within one component reuses the first presenter built. The arguments are forwarded
     * positionally in the presenter constructor's order, so adding or reordering a dependency
     * means changing the parameter list, this call and the generated factory together.
     */
    @Provides
    @SingleInstanceIn(AccountSettingComponent.class)
    AccountSettingPresenter providesAccountSettingPresenter(Application application,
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
        return new AccountSettingPresenter(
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
                aiaInsuranceSwitch);
    }

    /**
     * Unscoped, so each request calls SessionCache.getInstance() again. Whether callers share one
     * cache therefore depends on getInstance itself, not on this component. The generated factory
     * turns a null result into an exception.
     */
    @Provides
    SessionCache providesSessionCache() {
        return SessionCache.getInstance();
    }

    /**
     * The fragment is created inside the graph rather than by its host. Because the method is
     * scoped, one component hands out the same fragment object for its whole lifetime instead of a
     * new one per request.
     */
    @Provides
    @SingleInstanceIn(AccountSettingComponent.class)
    EditDeleteGoalFragment providesEditDeleteGoalDialogs() {
        return new EditDeleteGoalFragment();
    }

    /**
     * Builds the goal edit/delete presenter from the goal tracker repository and analytics. It
     * shares the fragment's scope, so one component holds at most one of each.
     */
    @Provides
    @SingleInstanceIn(AccountSettingComponent.class)
    EditDeleteGoalPresenter providesEditDeleteGoalPresenter(GoalTrackerRepository goalTrackerRepository,
                                                      Analytics analytics) {
        return new EditDeleteGoalPresenter(goalTrackerRepository, analytics);
    }

}
