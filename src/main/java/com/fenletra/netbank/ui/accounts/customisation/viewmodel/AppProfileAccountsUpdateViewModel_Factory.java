/*
 * Dagger factory for AppProfileAccountsUpdateViewModel. It holds one provider per constructor
 * argument. get resolves all five providers and passes them to newInstance, which calls the view
 * model constructor in the same order.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.business.usecase.AccountCustomisationManager;
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationAnalytics;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class AppProfileAccountsUpdateViewModel_Factory implements Factory<AppProfileAccountsUpdateViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters. Only the
     * parameter order matters: it is shared by the constructor, create, get and newInstance, and
     * must match the view model constructor.
     */
    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<AppProfilesModel> appProfilesModelProvider;

    private final Provider<AccountsCustomisationAnalytics> analyticsProvider;

    private final Provider<AccountsPreferences> accountsPreferencesProvider;

    private final Provider<AccountCustomisationManager> accountCustomisationManagerProvider;

    public AppProfileAccountsUpdateViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
                                                     Provider<AccountsPreferences> accountsPreferencesProvider,
                                                     Provider<AccountCustomisationManager> accountCustomisationManagerProvider, Provider<AppProfilesModel> appProfilesModelProvider, Provider<AccountsCustomisationAnalytics> analyticsProvider) {
        this.accountsModelProvider = accountsModelProvider;
        this.accountsPreferencesProvider = accountsPreferencesProvider;
        this.accountCustomisationManagerProvider = accountCustomisationManagerProvider;

        this.appProfilesModelProvider = appProfilesModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AppProfileAccountsUpdateViewModel get() {
        // Each provider is resolved on every call, in argument order, so every get builds a new
        // view model from whatever instances those providers return.
        return newInstance(accountsModelProvider.get(), accountsPreferencesProvider.get(), accountCustomisationManagerProvider.get(), appProfilesModelProvider.get(), analyticsProvider.get());
    }

    /**
     * Forwards to the constructor, with arguments in this order: accounts model, preferences,
     * customisation manager, profiles model, analytics.
     */
    public static AppProfileAccountsUpdateViewModel_Factory create(Provider<AccountsModel> accountsModelProvider, Provider<AccountsPreferences> accountsPreferencesProvider, Provider<AccountCustomisationManager> accountCustomisationManagerProvider, Provider<AppProfilesModel> appProfilesModelProvider, Provider<AccountsCustomisationAnalytics> analyticsProvider) {
        return new AppProfileAccountsUpdateViewModel_Factory(accountsModelProvider, accountsPreferencesProvider, accountCustomisationManagerProvider, appProfilesModelProvider, analyticsProvider);
    }

    /**
     * Callable directly with ready objects. Each parameter has a distinct type, so a swapped
     * argument fails to compile instead of wiring the wrong object.
     */
    public static AppProfileAccountsUpdateViewModel newInstance(AccountsModel accountsModel, AccountsPreferences accountsPreferences, AccountCustomisationManager accountCustomisationManager, AppProfilesModel appProfilesModel, AccountsCustomisationAnalytics analytics) {
        return new AppProfileAccountsUpdateViewModel(accountsModel, accountsPreferences, accountCustomisationManager, appProfilesModel, analytics);
    }
}
