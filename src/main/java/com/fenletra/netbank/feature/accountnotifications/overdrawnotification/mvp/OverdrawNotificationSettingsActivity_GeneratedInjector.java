package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

/**
 * Generated interface to inject fields in OverdrawNotificationSettingsActivity
 */
public interface OverdrawNotificationSettingsActivity_GeneratedInjector {
    /**
     * Implemented by the generated component. Called from inject() in the Hilt base class, which
     * allows only one call per activity.
     */
    void injectOverdrawNotificationSettingsActivity(OverdrawNotificationSettingsActivity overdrawNotificationSettingsActivity);
}
