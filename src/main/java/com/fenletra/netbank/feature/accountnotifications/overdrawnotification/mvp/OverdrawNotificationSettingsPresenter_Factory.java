/*
 * Builds OverdrawNotificationSettingsPresenter objects from three providers. create and the
 * constructor only store the providers. Each get call fetches an AccountsModel, an Analytics and a
 * NotificationSettingsModel and passes them to newInstance, which calls the presenter constructor
 * in that order.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;

public final class OverdrawNotificationSettingsPresenter_Factory implements Factory<OverdrawNotificationSettingsPresenter> {
    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

    public OverdrawNotificationSettingsPresenter_Factory(
            Provider<AccountsModel> accountsModelProvider,
            Provider<Analytics> analyticsProvider,
            Provider<NotificationSettingsModel> notificationSettingsModelProvider) {
        this.accountsModelProvider = accountsModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
    }

    @Override
    public OverdrawNotificationSettingsPresenter get() {
        // Providers are read on each call rather than at construction, so the dependencies are
        // looked up only when a presenter is requested.
        return newInstance(accountsModelProvider.get(), analyticsProvider.get(), notificationSettingsModelProvider.get());
    }

    public static OverdrawNotificationSettingsPresenter_Factory create(
            Provider<AccountsModel> accountsModelProvider,
            Provider<Analytics> analyticsProvider,
            Provider<NotificationSettingsModel> notificationSettingsModelProvider) {
        return new OverdrawNotificationSettingsPresenter_Factory(accountsModelProvider, analyticsProvider, notificationSettingsModelProvider);
    }

    /**
     * Argument order follows the presenter constructor: accounts model, analytics, then
     * notification settings model; all three types differ, so a mismatch fails to compile.
     */
    public static OverdrawNotificationSettingsPresenter newInstance(AccountsModel accountsModel,
            Analytics analytics, NotificationSettingsModel notificationSettingsModel) {
        return new OverdrawNotificationSettingsPresenter(accountsModel, analytics, notificationSettingsModel);
    }
}
