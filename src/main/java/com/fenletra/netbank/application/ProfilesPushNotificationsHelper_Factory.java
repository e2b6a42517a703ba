/*
 * Builds ProfilesPushNotificationsHelper instances for Dagger from three providers: the app
 * profiles model, the accounts model and the app profiles utilities. create and the constructor
 * only store the providers. Each get call reads one value from every provider, in constructor
 * order, and passes them to newInstance, which calls the helper's constructor. newInstance can
 * also be called directly with values that are already resolved, without going through the
 * providers.
 */
package com.fenletra.netbank.application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.ui.api.AppProfilesUtils;

public final class ProfilesPushNotificationsHelper_Factory implements Factory<ProfilesPushNotificationsHelper> {
    private final Provider<AppProfilesModel> appProfilesModelProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<AppProfilesUtils> appProfilesUtilsProvider;

    public ProfilesPushNotificationsHelper_Factory(Provider<AppProfilesModel> appProfilesModelProvider, Provider<AccountsModel> accountsModelProvider, Provider<AppProfilesUtils> appProfilesUtilsProvider) {
        this.appProfilesModelProvider = appProfilesModelProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.appProfilesUtilsProvider = appProfilesUtilsProvider;
    }

    @Override
    public ProfilesPushNotificationsHelper get() {
        // Nothing is cached between calls, so each get returns a new helper built from whatever
        // the providers return at that moment.
        return newInstance(appProfilesModelProvider.get(), accountsModelProvider.get(), appProfilesUtilsProvider.get());
    }

    public static ProfilesPushNotificationsHelper_Factory create(Provider<AppProfilesModel> appProfilesModelProvider, Provider<AccountsModel> accountsModelProvider, Provider<AppProfilesUtils> appProfilesUtilsProvider) {
        return new ProfilesPushNotificationsHelper_Factory(appProfilesModelProvider, accountsModelProvider, appProfilesUtilsProvider);
    }

    public static ProfilesPushNotificationsHelper newInstance(AppProfilesModel appProfilesModel, AccountsModel accountsModel, AppProfilesUtils appProfilesUtils) {
        return new ProfilesPushNotificationsHelper(appProfilesModel, accountsModel, appProfilesUtils);
    }
}
