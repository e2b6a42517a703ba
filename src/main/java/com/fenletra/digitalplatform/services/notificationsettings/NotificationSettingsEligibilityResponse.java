/*
 * Wraps the list of per-type eligibility records from the service. The list is held by reference
 * as passed in.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import java.io.Serializable;
import java.util.List;

public class NotificationSettingsEligibilityResponse implements Serializable {

    public final List<NotificationSettingsEligibility> notifications;

    public NotificationSettingsEligibilityResponse(final List<NotificationSettingsEligibility> notifications) {
        this.notifications = notifications;
    }
}
