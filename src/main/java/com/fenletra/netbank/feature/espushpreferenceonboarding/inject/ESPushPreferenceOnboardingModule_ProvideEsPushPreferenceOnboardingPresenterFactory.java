/*
 * Wraps the module's onboarding-presenter method, which needs five services, as a Factory. get()
 * resolves each provider in parameter order and passes the values to the static method. That
 * method calls the module and rejects a null result with NullPointerException. Nothing is cached,
 * so each get() yields a fresh presenter, and a caller needing one shared instance must wrap this
 * factory.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceOnboardingPresenter;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;

public final class ESPushPreferenceOnboardingModule_ProvideEsPushPreferenceOnboardingPresenterFactory implements Factory<ESPushPreferenceOnboardingPresenter> {
    private final ESPushPreferenceOnboardingModule module;

    /**
     * Held unresolved; nothing is fetched until get() runs.
     */
    private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

    private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<OnboardingManager> onboardingManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Stores its arguments only; a null module or provider is not rejected here and fails with
     * NullPointerException only when get() uses it.
     */
    public ESPushPreferenceOnboardingModule_ProvideEsPushPreferenceOnboardingPresenterFactory(
            ESPushPreferenceOnboardingModule module,
            Provider<NotificationSettingsModel> notificationSettingsModelProvider,
            Provider<NotificationManagerHelper> notificationManagerHelperProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<OnboardingManager> onboardingManagerProvider,
            Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.notificationManagerHelperProvider = notificationManagerHelperProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ESPushPreferenceOnboardingPresenter get() {
        // Provider calls run left to right within the argument list; an exception from one skips
        // the rest, and the module is never called.
        return provideEsPushPreferenceOnboardingPresenter(module, notificationSettingsModelProvider.get(), notificationManagerHelperProvider.get(), accountsModelProvider.get(), onboardingManagerProvider.get(), analyticsProvider.get());
    }

    /**
     * Same result as the constructor; resolves nothing.
     */
    public static ESPushPreferenceOnboardingModule_ProvideEsPushPreferenceOnboardingPresenterFactory create(
            ESPushPreferenceOnboardingModule module,
            Provider<NotificationSettingsModel> notificationSettingsModelProvider,
            Provider<NotificationManagerHelper> notificationManagerHelperProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<OnboardingManager> onboardingManagerProvider,
            Provider<Analytics> analyticsProvider) {
        return new ESPushPreferenceOnboardingModule_ProvideEsPushPreferenceOnboardingPresenterFactory(module, notificationSettingsModelProvider, notificationManagerHelperProvider, accountsModelProvider, onboardingManagerProvider, analyticsProvider);
    }

    /**
     * Parameters follow the module method's order; the component calls this directly with values
     * it has already checked for null.
     */
    public static ESPushPreferenceOnboardingPresenter provideEsPushPreferenceOnboardingPresenter(
            ESPushPreferenceOnboardingModule module,
            NotificationSettingsModel notificationSettingsModel,
            NotificationManagerHelper notificationManagerHelper, AccountsModel accountsModel,
            OnboardingManager onboardingManager, Analytics analytics) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(module.provideEsPushPreferenceOnboardingPresenter(notificationSettingsModel, notificationManagerHelper, accountsModel, onboardingManager, analytics));
    }
}
