package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

/**
 * Generated interface to inject fields in OverdrawNotificationToggleActivity
 */
public interface OverdrawNotificationToggleActivity_GeneratedInjector {
    void injectOverdrawNotificationToggleActivity(OverdrawNotificationToggleActivity overdrawNotificationToggleActivity);
}
