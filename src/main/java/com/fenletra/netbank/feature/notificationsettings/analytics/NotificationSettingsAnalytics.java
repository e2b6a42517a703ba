/*
 * Holds analytics tag names and builds tag text from notification settings. Alert-type helpers
 * lowercase the type with Locale.ROOT, map it through alertTypes, and put the result into a format
 * pattern. Feature tags come from a small lookup map. Category states are reduced to on, off or
 * error, and getSettingsCategoriesData packs three such values under fixed keys.
 */
package com.fenletra.netbank.feature.notificationsettings.analytics;

import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NotificationSettingsAnalytics {

    // TAG PREFIXES
    public final String NOTIFICATION_SETTINGS_ONBOARDING_SECTION = "activity-feed";
    /**
     * These are instance fields, not static ones, so callers need an instance of this class to
     * read them.
     */
    public final String NOTIFICATION_SETTINGS_ONBOARDING_PAGE = "onboarding";
    public final String NOTIFICATION_SETTINGS_ONBOARDING_MANAGE_NOTIFICATION = "manage-anytime";
    public final String NOTIFICATION_SETTINGS_ONBOARDING_CONFIRM = "confirm-button";
    public final String NOTIFICATION_SETTINGS_ONBOARDING_ON = "turn-on";
    public final String NOTIFICATION_SETTINGS_ONBOARDING_OFF = "turn-off";
    /**
     * Has three %s slots, in the order alerts, reminders, tipsAndInsights. Example: on, off, error
     * gives "preference-alerts-on-reminders-off-tipsAndInsights-error".
     */
    public final String NOTIFICATION_SETTINGS_ONBOARDING_PREFERENCE = "preference-alerts-%s-reminders-%s-tipsAndInsights-%s";
    public final String NOTIFICATION_SETTINGS_ONBOARDING_TRY_AGAIN = "try-again";
    public final String NOTIFICATION_SETTINGS_ONBOARDING_SETTINGS = "settings-button";
    public final String NOTIFICATION_SETTINGS_ONBOARDING_CANCEL = "cancel-button";

    public final String NOTIFICATION_SETTINGS_SECTION = "alert-notification";
    public final String NOTIFICATION_SETTINGS_FEATURE_LIST_PAGE = "notifications";
    public final String NOTIFICATION_SETTINGS_FEATURE_LIST_ACTION_TRY_AGAIN = "try-again";
    public final String NOTIFICATION_SETTINGS_FEATURE_LIST_ACTION_DIALOG_TRY_AGAIN = "error-modal-try-again";
    public final String NOTIFICATION_SETTINGS_FEATURE_LIST_ACTION_DEALS = "deals-option";
    public final String NOTIFICATION_SETTINGS_FEATURE_LIST_ACTION_MARKETING = "marketing-communications";

    public final String NOTIFICATION_SECTION = "notifications";

    //Menu link
    public final String NOTIFICATION_PREFERENCES_PAGE = "notification-preferences";
    public final String NOTIFICATION_PREFERENCES_FEATURE_ID = "FE087";
    public final String NOTIFICATION_BUTTON_DETAIL_SETUP = "notifications-set-up";
    public final String NOTIFICATION_BUTTON_DETAIL_NOT_SETUP = "notifications-not-set-up";

    public final String NOTIFICATION_BPAY_INTERACTION = "bpay";
    public final String NOTIFICATION_OVERDRAW_INTERACTION = "overdraw";
    public final String NOTIFICATION_TRANSACTIONS_INTERACTION = "transactions";
    public final String NOTIFICATION_BUSINESS_ACCOUNT_INTERACTION = "business-account";
    public final String NOTIFICATION_PREDICTED_BILLS_INTERACTION = "predicted-bills";
    public final String NOTIFICATION_ESSENTIAL_SUPER_INTERACTION = "essential-super";

    public final String NOTIFICATION_SETTINGS_FEATURE_DEVICE_SETTINGS_PAGE = "notifications-disabled";
    public final String NOTIFICATION_SETTINGS_FEATURE_DEVICE_SETTINGS_ACTION_SETTINGS = "go-to-settings-button";

    public final String NOTIFICATION_SETTINGS_FEATURE_ACTION_PUSH_TAB = "push-notification-tab-button";
    public final String NOTIFICATION_SETTINGS_FEATURE_ACTION_EMAIL_TAB = "email-tab-button";
    public final String NOTIFICATION_SETTINGS_FEATURE_ACTION_ERROR = "error-response-button";
    public final String NOTIFICATION_SETTINGS_FEATURE_ACTION_DIALOG_TRY_AGAIN = "error-modal-try-again-button";
    private final String NOTIFICATION_SETTINGS_FEATURE_ACTION_PUSH_SWITCH = "push-%1$s-button";
    private final String NOTIFICATION_SETTINGS_FEATURE_ACTION_PUSH_SWITCH_READ_ONLY = "push-%1$s-read-only-button";
    private final String NOTIFICATION_SETTINGS_FEATURE_ACTION_EMAIL_SWITCH = "email-%1$s-button";
    private final String NOTIFICATION_SETTINGS_FEATURE_ACTION_EMAIL_SWITCH_READ_ONLY = "email-%1$s-read-only-button";
    /**
     * %1$s takes one value, so formatting with "deals" gives "deals-toggle".
     */
    public final String NOTIFICATION_SETTINGS_FEATURE_LIST_TOGGLE = "%1$s-toggle";

    // ESS SUPER NOTIFICATION

    public final String ES_NOTIFICATION_SECTION = "ess-super-notifications";
    public final String ES_NOTIFICATION_PAGE_NAME = "notification-preference-settings";

    public final String ES_NOTIFICATION_EMP_CONTRI_ERROR = "emp-contri-error";
    public final String ES_NOTIFICATION_SUPER_FOUND_ERROR = "other-superfunds-error";
    public final String ES_NOTIFICATION_EMP_CONTRI_ON = "emp-contri-on";
    public final String ES_NOTIFICATION_EMP_CONTRI_OFF = "emp-contri-off";
    public final String ES_NOTIFICATION_OTHER_SUPER_ON = "other-superfunds-on";
    public final String ES_NOTIFICATION_OTHER_SUPER_OFF = "other-superfunds-off";
    public final String ES_NOTIFICATION_MENU_LINK = "ess-super-menu-link";


    /**
     * Only Feature.BILLS has a tag, so getFeatureTag returns null for every other feature.
     */
    private final Map<Feature, String> features = new HashMap<Feature, String>() {
        {
            put(Feature.BILLS, "bill-alerts");
        }
    };

    /**
     * Keys are lowercase to match the Locale.ROOT lowercasing in the switch-tag getters.
     */
    private final Map<String, String> alertTypes = new HashMap<String, String>() {
        {
            put("billarrival", "just-arrived");
            put("duein3days", "due-3-days");
            put("duetoday", "due-today");
            put("overdue", "overdue");
        }
    };

    /**
     * Example: "DueToday" becomes "duetoday", maps to "due-today", and yields
     * "push-due-today-button". An unmapped type formats as "push-null-button", and a null
     * alertType throws a NullPointerException at toLowerCase.
     */
    public String getPushSwitchInteractionTag(String alertType) {
        return String.format("push-%1$s-button", alertTypes.get(alertType.toLowerCase(Locale.ROOT)));
    }

    /**
     * Same lookup as getPushSwitchInteractionTag, but with the read-only push pattern.
     */
    public String getPushSwitchReadOnlyInteractionTag(String alertType) {
        return String.format("push-%1$s-read-only-button", alertTypes.get(alertType.toLowerCase(Locale.ROOT)));
    }

    /**
     * Same lookup, but with the email pattern. For example, "overdue" gives
     * "email-overdue-button".
     */
    public String getEmailSwitchInteractionTag(String alertType) {
        return String.format("email-%1$s-button", alertTypes.get(alertType.toLowerCase(Locale.ROOT)));
    }

    /**
     * Same lookup, but with the read-only email pattern.
     */
    public String getEmailSwitchReadOnlyInteractionTag(String alertType) {
        return String.format("email-%1$s-read-only-button", alertTypes.get(alertType.toLowerCase(Locale.ROOT)));
    }

    public String getFeatureTag(Feature feature) {
        return features.get(feature);
    }

    /**
     * Values are stored as passed, null included. Each key is capitalised, unlike the lowercase
     * words in the preference tag pattern.
     */
    public Map<String, Object> getSettingsCategoriesData(String alerts, String reminders, String tipsAndInsights) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("Alerts", alerts);
        settings.put("Reminders", reminders);
        settings.put("TipsAndInsights", tipsAndInsights);

        return settings;
    }

    public String getSettingsCategoryState(NotificationSetting category) {
        // A null category is reported as "error" rather than on or off, which keeps a failed
        // settings load visible in the analytics.
        return category != null ? (category.isEnabled() ? "on" : "off") : "error";
    }
}
