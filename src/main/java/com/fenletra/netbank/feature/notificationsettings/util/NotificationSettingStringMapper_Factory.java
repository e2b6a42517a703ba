/*
 * Supplies NotificationSettingStringMapper objects to Dagger with no dependencies: create returns
 * one shared factory held in a lazily loaded holder class, while get and newInstance build a new
 * mapper on every call.
 */
package com.fenletra.netbank.feature.notificationsettings.util;

import dagger.internal.Factory;

public final class NotificationSettingStringMapper_Factory
        implements Factory<NotificationSettingStringMapper> {

    @Override
    public NotificationSettingStringMapper get() {
        return newInstance();
    }

    public static NotificationSettingStringMapper_Factory create() {
        return NotificationSettingStringMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static NotificationSettingStringMapper newInstance() {
        return new NotificationSettingStringMapper();
    }

    private static final class InstanceHolder {

        static final NotificationSettingStringMapper_Factory INSTANCE = new NotificationSettingStringMapper_Factory();
    }
}
