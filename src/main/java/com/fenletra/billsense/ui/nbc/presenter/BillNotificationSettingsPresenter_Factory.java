/*
 * Builds a BillNotificationSettingsPresenter for Dagger from two providers, the notification
 * settings model and the bill hub switch. Every get() creates a fresh presenter through the static
 * newInstance method, and create is the static entry point that wraps the two providers in a
 * factory.
 */
package com.fenletra.billsense.ui.nbc.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillsNotificationSettingsModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;

public final class BillNotificationSettingsPresenter_Factory
        implements Factory<BillNotificationSettingsPresenter> {
    private final Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider;

    private final Provider<BillHubSwitch> billHubSwitchProvider;

    public BillNotificationSettingsPresenter_Factory(
            Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider,
            Provider<BillHubSwitch> billHubSwitchProvider) {
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.billHubSwitchProvider = billHubSwitchProvider;
    }

    @Override
    public BillNotificationSettingsPresenter get() {
        // Resolves both providers on every call and returns a new presenter each time; no instance
        // is kept between calls.
        return newInstance(notificationSettingsModelProvider.get(), billHubSwitchProvider.get());
    }

    public static BillNotificationSettingsPresenter_Factory create(
            Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider,
            Provider<BillHubSwitch> billHubSwitchProvider) {
        return new BillNotificationSettingsPresenter_Factory(notificationSettingsModelProvider, billHubSwitchProvider);
    }

    /**
     * Plain constructor call with no null checks, usable without any providers when the two
     * dependencies are already at hand.
     */
    public static BillNotificationSettingsPresenter newInstance(BillsNotificationSettingsModel billsNotificationModel,
            BillHubSwitch billHubSwitch) {
        return new BillNotificationSettingsPresenter(billsNotificationModel, billHubSwitch);
    }
}
