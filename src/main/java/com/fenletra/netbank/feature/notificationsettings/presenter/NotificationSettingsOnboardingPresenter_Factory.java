/*
 * Builds NotificationSettingsOnboardingPresenter instances for Dagger from three providers: a
 * notification settings model, a notification manager helper and analytics. The factory keeps the
 * providers themselves, not their values. Each get call asks every provider for a value and hands
 * the three values to newInstance, which calls the presenter constructor in that argument order.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;

public final class NotificationSettingsOnboardingPresenter_Factory
        implements Factory<NotificationSettingsOnboardingPresenter> {

    private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

    private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

    private final Provider<Analytics> analyticsProvider;

    public NotificationSettingsOnboardingPresenter_Factory(
            Provider<NotificationSettingsModel> notificationSettingsModelProvider,
            Provider<NotificationManagerHelper> notificationManagerHelperProvider,
            Provider<Analytics> analyticsProvider) {
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.notificationManagerHelperProvider = notificationManagerHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NotificationSettingsOnboardingPresenter get() {
        // Calls all three providers on every invocation, so each presenter gets whatever those
        // providers return at that moment; no presenter is cached here.
        return newInstance(notificationSettingsModelProvider.get(), notificationManagerHelperProvider.get(), analyticsProvider.get());
    }

    public static NotificationSettingsOnboardingPresenter_Factory create(
            Provider<NotificationSettingsModel> notificationSettingsModelProvider2,
            Provider<NotificationManagerHelper> notificationManagerHelperProvider2,
            Provider<Analytics> analyticsProvider2) {
        return new NotificationSettingsOnboardingPresenter_Factory(notificationSettingsModelProvider2, notificationManagerHelperProvider2, analyticsProvider2);
    }

    /**
     * Lets callers build a presenter from values they already hold, bypassing the providers; the
     * argument order must match the presenter constructor's.
     */
    public static NotificationSettingsOnboardingPresenter newInstance(
            NotificationSettingsModel notificationSettingsModel,
            NotificationManagerHelper notificationManagerHelper, Analytics analytics) {
        return new NotificationSettingsOnboardingPresenter(notificationSettingsModel, notificationManagerHelper, analytics);
    }
}
