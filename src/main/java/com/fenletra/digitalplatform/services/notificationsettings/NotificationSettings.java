/*
 * Serializable pairing of one delivery channel with its list of message preferences. The list
 * reference is stored as given, without a copy, so later changes to the caller's list show through
 * here.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import java.io.Serializable;
import java.util.List;

public class NotificationSettings implements Serializable {

    public final NotificationDeliveryType deliveryType;
    public final List<NotificationSetting> messagePreferences;

    public NotificationSettings(
            final NotificationDeliveryType deliveryType,
            final List<NotificationSetting> messagePreferences
    ) {
        this.deliveryType = deliveryType;
        this.messagePreferences = messagePreferences;
    }
}
