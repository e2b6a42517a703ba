/*
 * Serializable wrapper around the list of notification settings, stored by reference as passed in.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import java.io.Serializable;
import java.util.List;

public class NotificationSettingsResponse implements Serializable {

    public final List<NotificationSettings> data;

    public NotificationSettingsResponse(final List<NotificationSettings> data) {
        this.data = data;
    }
}
