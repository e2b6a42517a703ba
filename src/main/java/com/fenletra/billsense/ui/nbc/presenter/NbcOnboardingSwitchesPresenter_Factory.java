/*
 * Builds NbcOnboardingSwitchesPresenter instances for Dagger from seven providers: analytics,
 * onboarding manager, notification settings model, session cache, NbcModel, data storage and bill
 * hub switch. get() resolves all seven in that order and passes them positionally to newInstance,
 * which calls the presenter constructor, so every call yields a new presenter. create and the
 * constructor take the providers in the same order, and that order must stay aligned with the
 * presenter constructor's parameters.
 */
package com.fenletra.billsense.ui.nbc.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.business.BillsNotificationSettingsModel;
import com.fenletra.billsense.business.NbcModel;
import com.fenletra.billsense.business.switches.BillHubSwitch;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;

public final class NbcOnboardingSwitchesPresenter_Factory implements Factory<NbcOnboardingSwitchesPresenter> {
    /**
     * The seven provider fields are set once in the constructor and only read in get(); their
     * declaration order mirrors the parameter order of every method in this class.
     */
    private final Provider<BillHubAnalytics> analyticsProvider;

    private final Provider<UIOnboardingManager> onboardingManagerProvider;

    private final Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider;

    private final Provider<SessionCache> sessionCacheProvider;

    private final Provider<NbcModel> nbcModelProvider;

    private final Provider<DataStorage> dataStorageProvider;

    private final Provider<BillHubSwitch> billHubSwitchProvider;

    public NbcOnboardingSwitchesPresenter_Factory(Provider<BillHubAnalytics> analyticsProvider,
            Provider<UIOnboardingManager> onboardingManagerProvider,
            Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider,
            Provider<SessionCache> sessionCacheProvider,
            Provider<NbcModel> nbcModelProvider, Provider<DataStorage> dataStorageProvider,
            Provider<BillHubSwitch> billHubSwitchProvider) {
        // Providers are stored without null checks, so a null provider would fail only when get()
        // runs.
        this.analyticsProvider = analyticsProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.nbcModelProvider = nbcModelProvider;
        this.dataStorageProvider = dataStorageProvider;
        this.billHubSwitchProvider = billHubSwitchProvider;
    }

    @Override
    public NbcOnboardingSwitchesPresenter get() {
        return newInstance(analyticsProvider.get(), onboardingManagerProvider.get(),
                notificationSettingsModelProvider.get(), sessionCacheProvider.get(), nbcModelProvider.get(),
                dataStorageProvider.get(), billHubSwitchProvider.get());
    }

    /**
     * Static counterpart to the constructor, taking the providers in the identical order.
     */
    public static NbcOnboardingSwitchesPresenter_Factory create(Provider<BillHubAnalytics> analyticsProvider,
            Provider<UIOnboardingManager> onboardingManagerProvider,
            Provider<BillsNotificationSettingsModel> notificationSettingsModelProvider,
            Provider<SessionCache> sessionCacheProvider,
            Provider<NbcModel> nbcModelProvider, Provider<DataStorage> dataStorageProvider,
            Provider<BillHubSwitch> billHubSwitchProvider) {
        return new NbcOnboardingSwitchesPresenter_Factory(analyticsProvider, onboardingManagerProvider,
                notificationSettingsModelProvider, sessionCacheProvider, nbcModelProvider, dataStorageProvider,
                billHubSwitchProvider);
    }

    /**
     * The onboardingManagerProvider value arrives here under the parameter name nbcManager; it is
     * the same UIOnboardingManager, only named differently, and is forwarded as the second
     * constructor argument.
     */
    public static NbcOnboardingSwitchesPresenter newInstance(BillHubAnalytics billHubAnalytics,
            UIOnboardingManager nbcManager, BillsNotificationSettingsModel billNotificationSettingsModel,
            SessionCache sessionCache, NbcModel nbcModel, DataStorage dataStorage,
            BillHubSwitch billHubSwitch) {
        return new NbcOnboardingSwitchesPresenter(billHubAnalytics, nbcManager, billNotificationSettingsModel,
                sessionCache, nbcModel, dataStorage, billHubSwitch);
    }
}
