/*
 * Dagger factory for AppProfileAccountsSettingViewModel: get pulls an analytics instance from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationAnalytics;

public final class AppProfileAccountsSettingViewModel_Factory implements Factory<AppProfileAccountsSettingViewModel> {
    private final Provider<AccountsCustomisationAnalytics> analyticsProvider;

    public AppProfileAccountsSettingViewModel_Factory(Provider<AccountsCustomisationAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AppProfileAccountsSettingViewModel get() {
        // The provider is resolved on every call, so each get returns a new view model.
        return newInstance(this.analyticsProvider.get());
    }

    public static AppProfileAccountsSettingViewModel_Factory create(Provider<AccountsCustomisationAnalytics> analyticsProvider) {
        return new AppProfileAccountsSettingViewModel_Factory(analyticsProvider);
    }

    /**
     * Builds the view model directly from a ready analytics object, without any provider.
     */
    public static AppProfileAccountsSettingViewModel newInstance(AccountsCustomisationAnalytics analytics) {
        return new AppProfileAccountsSettingViewModel(analytics);
    }
}
