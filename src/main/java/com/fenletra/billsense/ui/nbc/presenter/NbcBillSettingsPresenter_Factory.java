/*
 * Creates NbcBillSettingsPresenter instances for Dagger from providers of the notification
 * settings model and the bill hub analytics. get() resolves both and passes them, model first, to
 * newInstance, which calls the presenter constructor.
 */
package com.fenletra.billsense.ui.nbc.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillsNotificationSettingsModel;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class NbcBillSettingsPresenter_Factory implements Factory<NbcBillSettingsPresenter> {
    private final Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider;

    private final Provider<BillHubAnalytics> analyticsProvider;

    public NbcBillSettingsPresenter_Factory(Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider,
            Provider<BillHubAnalytics> analyticsProvider) {
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NbcBillSettingsPresenter get() {
        // A new presenter is returned on every call, since newInstance always uses the constructor
        // and nothing is stored here.
        return newInstance(notificationSettingsModelProvider.get(), analyticsProvider.get());
    }

    public static NbcBillSettingsPresenter_Factory create(
            Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider,
            Provider<BillHubAnalytics> analyticsProvider) {
        return new NbcBillSettingsPresenter_Factory(notificationSettingsModelProvider, analyticsProvider);
    }

    /**
     * Argument order matches the presenter constructor, settings model then analytics; unlike the
     * container factory, no null check wraps the result because a constructor cannot return null.
     */
    public static NbcBillSettingsPresenter newInstance(BillsNotificationSettingsModel billNotificationSettingsModel,
            BillHubAnalytics billHubAnalytics) {
        return new NbcBillSettingsPresenter(billNotificationSettingsModel, billHubAnalytics);
    }
}
