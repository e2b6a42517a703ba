/*
 * Exposes the module's mapper method as a Factory. With no dependencies, get() just calls the
 * static method, which throws NullPointerException if the module returns null. Each call yields a
 * new mapper.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;

public final class ESPushPreferenceOnboardingModule_ProvideNotificationSettingStringMapperFactory implements Factory<NotificationSettingStringMapper> {
    /**
     * The only state; a null module makes get() throw NullPointerException when it calls through
     * it.
     */
    private final ESPushPreferenceOnboardingModule module;

    public ESPushPreferenceOnboardingModule_ProvideNotificationSettingStringMapperFactory(
            ESPushPreferenceOnboardingModule module) {
        this.module = module;
    }

    @Override
    public NotificationSettingStringMapper get() {
        return provideNotificationSettingStringMapper(module);
    }

    /**
     * Same result as the constructor.
     */
    public static ESPushPreferenceOnboardingModule_ProvideNotificationSettingStringMapperFactory create(
            ESPushPreferenceOnboardingModule module) {
        return new ESPushPreferenceOnboardingModule_ProvideNotificationSettingStringMapperFactory(module);
    }

    public static NotificationSettingStringMapper provideNotificationSettingStringMapper(
            ESPushPreferenceOnboardingModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideNotificationSettingStringMapper());
    }
}
