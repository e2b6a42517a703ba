/*
 * Holds the fixed strings that name the overdraw notification screens, milestones and events for
 * analytics: a product id, a section, two page names, start and complete milestones, and event
 * names for the alert switch and interactions.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.analytics;

/**
 * Class for the Constants for the Overdraw Notification Analytics
 */
public final class OverdrawNotificationAnalytics {

    /**
     * As compile-time constants, these values are copied into each class that reads them, so a
     * changed value reaches those classes only when they are recompiled.
     */
    public static final String PRODUCT_ID = "SS1013";

    public static final String SECTION = "overdraw-notifications";

    public static final String TOGGLE_PAGE = "overdraw-notifications-settings";

    public static final String ELIGIBLE_ACCOUNT_PAGE = "eligible-accounts";

    public static final String ELIGIBLE_ACCOUNT_SELECTED = "account-selected";

    public static final String COMPLETE_SETTINGS_MILESTONE = "complete-selfservice";

    public static final String SETTINGS_MILESTONE = "start-selfservice";

    public static final String PUSH_INTERACTION = "push-interaction";

    public static final String OVERDRAW_DISPLAY = "stl-overdraw-display";

    public static final String OVERDRAW_PREFERENCES = "overdraw-preferences";

    public static final String OVERDRAW_ALERT_SWITCH_ON = "overdraw-alert-switch-on";

    public static final String OVERDRAW_ALERT_SWITCH_OFF = "overdraw-alert-switch-off";

    public static final String OVERDRAW_INTERACTION = "overdraw-interaction";
}
