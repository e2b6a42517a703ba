package com.fenletra.netbank.feature.notificationsettings.util;

import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.netbank.R.string;

import java.util.HashMap;
import java.util.Map;

import static java.util.Locale.ROOT;
import static java.util.Locale.getDefault;

/**
 * Mapper for mapping notification setting alert codes and features to string resources
 */
public class NotificationSettingStringMapper {

    /**
     * Used as a key in both alertTypes and alertDescription, so the two maps always agree on this
     * code.
     */
    public static final String ALERT_TYPE_KEY_ES_OTHER_SUPER_FOUND = "othersuperfound";
    public static final String ALERT_TYPE_KEY_ES_SUPER_STOPPED = "employercontributionstopped";

    /**
     * Keys are stored in lower case, and each lookup lowercases the incoming code first. So
     * "BillArrival" and "billarrival" give the same label.
     */
    private final Map<String, Integer> alertTypes = new HashMap<String, Integer>() {{
        put("billarrival", string.notifications_settings_bills_just_arrived);
        put("duein3days", string.notifications_settings_bills_due_three_days);
        put("duetoday", string.notifications_settings_bills_due_today);
        put("overdue", string.notifications_settings_bills_overdue);
        put(ALERT_TYPE_KEY_ES_SUPER_STOPPED, string.notifications_settings_es_preference_employer_payments);
        put(ALERT_TYPE_KEY_ES_OTHER_SUPER_FOUND, string.notifications_settings_es_super_account_updates);
        put("accountoverdrawn", string.notifications_settings_account_overdrawn);
    }};

    /**
     * Only the two super codes have descriptions. Every other defined code gets null from
     * getAlertTypeDescriptionStringRes.
     */
    private final Map<String, Integer> alertDescription = new HashMap<String, Integer>() {{
        put(ALERT_TYPE_KEY_ES_SUPER_STOPPED, string.notifications_settings_super_not_received_alert_type_description);
        put(ALERT_TYPE_KEY_ES_OTHER_SUPER_FOUND, string.notifications_settings_other_super_found_alert_type_description);
    }};

    /**
     * Any code not listed here falls back to the generic disabled message.
     */
    private final Map<String, Integer> emailDisabledMessages = new HashMap<String, Integer>() {{
        put("billarrival", string.notifications_settings_bills_just_arrived_disabled);
    }};

    /**
     * Returns string resource id of alert type description
     *
     * @param code the alert type code
     * @return resource id of the alert type description. Returns null if no alert type exists for this code
     */
    public Integer getAlertTypeDescriptionStringRes(final String code) {
        // A null code throws NullPointerException. An unknown code returns null.
        return alertDescription.containsKey(code.toLowerCase(ROOT)) ?
                alertDescription.get(code.toLowerCase(ROOT)) :
                null;
    }

    /**
     * Returns the string for the disabled email message for the corresponding notification alert type
     *
     * @param code the alert type code
     * @return the string resource id for the corresponding notification alert type
     */
    public int getEmailDisabledStringRes(final String code) {
        // This never returns null. For example, "overdue" is not listed and yields
        // notification_setting_disabled. A null code throws NullPointerException.
        return emailDisabledMessages.containsKey(code.toLowerCase(ROOT)) ?
                emailDisabledMessages.get(code.toLowerCase(ROOT)) :
                string.notification_setting_disabled;
    }

    /**
     * Returns feature description string resource id.
     *
     * @param feature the notification setting feature
     * @return resource id of the description. Returns null for unknown feature
     */
    public Integer getFeatureDescriptionStringRes(final Feature feature) {
        // A null feature throws NullPointerException from the switch. Features not listed return
        // null.
        switch (feature) {
            case BILLS:
                return string.notifications_settings_bills_description;
            case ESSENTIALSUPER:
                return string.notify_me_title;
            default:
                return null;
        }
    }

    /**
     * Returns feature description set up string resource id.
     *
     * @param feature the notification setting feature
     * @return resource id of the description. Returns null for unknown feature
     */
    public Integer getFeatureSetupDescriptionStringRes(final Feature feature) {
        // Only BILLS has a setup description. ESSENTIALSUPER returns null here even though it has
        // a title and a description.
        switch (feature) {
            case BILLS:
                return string.notifications_settings_bills_setup_description;
            default:
                return null;
        }
    }

    /**
     * Returns string resource id of feature title
     *
     * @param feature the notification setting feature.
     * @return resource id of the title. Returns null for unknown feature
     */
    public Integer getFeatureTitleStringRes(final Feature feature) {
        switch (feature) {
            case BILLS:
                return string.notifications_feature_bills;
            case ESSENTIALSUPER:
                return string.notifications_settings_es_push_notification_preference_screen_title;
            default:
                return null;
        }
    }

    /**
     * Returns string resource id of alert type label
     *
     * @param code the alert type code
     * @return resource id of the label. Returns null if no alert type exists for this code
     */
    public Integer getLabelStringRes(final String code) {
        // For example, "DueIn3Days" is lowercased to "duein3days" and yields
        // notifications_settings_bills_due_three_days.
        return isDefined(code) ?
                alertTypes.get(code.toLowerCase(ROOT)) :
                null;
    }

    /**
     * Checks if selected Alert is defined in this mapper
     *
     * @param code the alert type code
     * @return true if the alert type exists, otherwise false.
     */
    public boolean isDefined(final String code) {
        // Only alertTypes decides whether a code is defined. A code present only in another map
        // counts as undefined.
        return alertTypes.containsKey(code.toLowerCase(ROOT));
    }
}
