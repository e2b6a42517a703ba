/*
 * Fills a UserPreferencesActivity's presenter and CashFlowViewSwitch fields from two Providers. A
 * fresh get() on each provider runs on every injectMembers call. The static inject methods each
 * write one field, so a caller can set a single field without building this injector.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp.UserPreferencesPresenter;

public final class UserPreferencesActivity_MembersInjector implements MembersInjector<UserPreferencesActivity> {
    private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;
    private final Provider<UserPreferencesPresenter> userPreferencesPresenterProvider;

    /**
     * The argument order is presenter first and then switch, which is the reverse of the field
     * declaration order; create() keeps the constructor's order.
     */
    public UserPreferencesActivity_MembersInjector(Provider<UserPreferencesPresenter> userPreferencesPresenterProvider, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider) {
        this.userPreferencesPresenterProvider = userPreferencesPresenterProvider;
        this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
    }

    public static MembersInjector<UserPreferencesActivity> create(Provider<UserPreferencesPresenter> userPreferencesPresenterProvider, Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider) {
        return new UserPreferencesActivity_MembersInjector(userPreferencesPresenterProvider, cashFlowViewSwitchProvider);
    }

    @Override
    public void injectMembers(UserPreferencesActivity userPreferencesActivity) {
        // The presenter is assigned before the switch. Whether get() returns a new or a shared
        // object depends on each provider's scope.
        injectUserPreferencesPresenter(userPreferencesActivity, this.userPreferencesPresenterProvider.get());
        injectCashFlowViewSwitch(userPreferencesActivity, this.cashFlowViewSwitchProvider.get());
    }

    public static void injectUserPreferencesPresenter(UserPreferencesActivity userPreferencesActivity, UserPreferencesPresenter userPreferencesPresenter) {
        // Writes the field directly, so the field must be visible from this package.
        userPreferencesActivity.userPreferencesPresenter = userPreferencesPresenter;
    }

    public static void injectCashFlowViewSwitch(UserPreferencesActivity userPreferencesActivity, CashFlowViewSwitch cashFlowViewSwitch) {
        userPreferencesActivity.cashFlowViewSwitch = cashFlowViewSwitch;
    }
}
