/*
 * Creates OverdrawNotificationTogglePresenter objects from providers of NotificationSettingsModel,
 * Analytics and AccountManageSwitches. The constructor and create only keep the providers. get
 * pulls one value from each provider and hands them to newInstance, which calls the presenter
 * constructor with the three values in that order.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.business.api.AccountManageSwitches;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;

public final class OverdrawNotificationTogglePresenter_Factory implements Factory<OverdrawNotificationTogglePresenter> {
    private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<AccountManageSwitches> switchProvider;

    public OverdrawNotificationTogglePresenter_Factory(
            Provider<NotificationSettingsModel> notificationSettingsModelProvider,
            Provider<Analytics> analyticsProvider,
            Provider<AccountManageSwitches> switchProvider) {
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.analyticsProvider = analyticsProvider;
        this.switchProvider = switchProvider;
    }

    @Override
    public OverdrawNotificationTogglePresenter get() {
        // Each get reads all three providers again, so no dependency is fetched until a presenter
        // is asked for.
        return newInstance(notificationSettingsModelProvider.get(), analyticsProvider.get(), switchProvider.get());
    }

    public static OverdrawNotificationTogglePresenter_Factory create(
            Provider<NotificationSettingsModel> notificationSettingsModelProvider,
            Provider<Analytics> analyticsProvider, Provider<AccountManageSwitches> switchProvider) {
        return new OverdrawNotificationTogglePresenter_Factory(notificationSettingsModelProvider, analyticsProvider, switchProvider);
    }

    /**
     * Order follows the presenter constructor: notification settings model, analytics, then the
     * AccountManageSwitches value; the three types differ, so a swapped argument does not compile.
     */
    public static OverdrawNotificationTogglePresenter newInstance(
            NotificationSettingsModel notificationSettingsModel, Analytics analytics,
            AccountManageSwitches switches) {
        return new OverdrawNotificationTogglePresenter(notificationSettingsModel, analytics, switches);
    }
}
