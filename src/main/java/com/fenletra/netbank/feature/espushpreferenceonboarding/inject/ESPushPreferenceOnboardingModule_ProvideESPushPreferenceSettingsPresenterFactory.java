/*
 * Adapts the module's settings-presenter method to the Factory interface. The static provide
 * method calls the module and throws NullPointerException if it returns null. get() first resolves
 * the three providers and then delegates to that static method. Nothing is cached here, so each
 * get() produces a new presenter; where caching is wanted, it comes from wrapping this factory.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceSettingsPresenter;

public final class ESPushPreferenceOnboardingModule_ProvideESPushPreferenceSettingsPresenterFactory implements Factory<ESPushPreferenceSettingsPresenter> {
    private final ESPushPreferenceOnboardingModule module;

    /**
     * Stored unresolved; each get() asks these providers again.
     */
    private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<Analytics> analyticsProvider;

    public ESPushPreferenceOnboardingModule_ProvideESPushPreferenceSettingsPresenterFactory(
            ESPushPreferenceOnboardingModule module,
            Provider<NotificationSettingsModel> notificationSettingsModelProvider,
            Provider<AccountsModel> accountsModelProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.notificationSettingsModelProvider = notificationSettingsModelProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ESPushPreferenceSettingsPresenter get() {
        // Arguments are evaluated left to right, so if a provider throws, the ones after it are
        // not asked and the module is never called.
        return provideESPushPreferenceSettingsPresenter(module, notificationSettingsModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
    }

    /**
     * Same result as the constructor; it only wraps the arguments and resolves nothing.
     */
    public static ESPushPreferenceOnboardingModule_ProvideESPushPreferenceSettingsPresenterFactory create(
            ESPushPreferenceOnboardingModule module,
            Provider<NotificationSettingsModel> notificationSettingsModelProvider,
            Provider<AccountsModel> accountsModelProvider, Provider<Analytics> analyticsProvider) {
        return new ESPushPreferenceOnboardingModule_ProvideESPushPreferenceSettingsPresenterFactory(module, notificationSettingsModelProvider, accountsModelProvider, analyticsProvider);
    }

    /**
     * Usable without a factory instance when the arguments are already in hand; the null check
     * applies to what the module returns, not to the arguments.
     */
    public static ESPushPreferenceSettingsPresenter provideESPushPreferenceSettingsPresenter(
            ESPushPreferenceOnboardingModule module,
            NotificationSettingsModel notificationSettingsModel, AccountsModel accountsModel,
            Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(module.provideESPushPreferenceSettingsPresenter(notificationSettingsModel, accountsModel, analytics));
    }
}
