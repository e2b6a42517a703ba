/*
 * Supplies the feature's three scoped objects: the onboarding presenter, the settings presenter
 * and a notification-setting string mapper. Each method builds a new object from its parameters.
 * The scope annotation, honored by the component's caching providers, is what keeps one instance
 * per component.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.inject;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceOnboardingPresenter;
import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceSettingsPresenter;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public class ESPushPreferenceOnboardingModule {
    /**
     * Takes five services; the factory classes pass arguments by position in this order, so
     * reordering parameters here requires matching changes there.
     */
    @Provides
    @SingleInstanceIn(ESPushPreferenceOnboardingComponent.class)
    ESPushPreferenceOnboardingPresenter provideEsPushPreferenceOnboardingPresenter(
            NotificationSettingsModel notificationSettingsModel,
            NotificationManagerHelper notificationManagerHelper,
            AccountsModel accountsModel,
            OnboardingManager onboardingManager,
            Analytics analytics
    ) {
        return new ESPushPreferenceOnboardingPresenter(
                notificationSettingsModel,
                notificationManagerHelper,
                accountsModel,
                onboardingManager,
                analytics
        );
    }

    /**
     * Needs no dependencies, so its factory takes only the module instance.
     */
    @Provides
    @SingleInstanceIn(ESPushPreferenceOnboardingComponent.class)
    NotificationSettingStringMapper provideNotificationSettingStringMapper() {
        return new NotificationSettingStringMapper();
    }

    /**
     * Unlike the onboarding presenter, it takes no notification manager helper or onboarding
     * manager.
     */
    @Provides
    @SingleInstanceIn(ESPushPreferenceOnboardingComponent.class)
    ESPushPreferenceSettingsPresenter provideESPushPreferenceSettingsPresenter(
            NotificationSettingsModel notificationSettingsModel,
            AccountsModel accountsModel,
            Analytics analytics
    ) {
        return new ESPushPreferenceSettingsPresenter(notificationSettingsModel, accountsModel, analytics);
    }
}
