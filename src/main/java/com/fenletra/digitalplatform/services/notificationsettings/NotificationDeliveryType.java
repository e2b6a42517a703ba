/*
 * Enum of notification delivery channels keyed by their wire strings, with UNKNOWN as the fallback
 * for unrecognised values.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import java.io.Serializable;

public enum NotificationDeliveryType implements Serializable {

    PUSH("Push"),
    EMAIL("Email"),
    UNKNOWN("Unknown");

    private final String type;

    NotificationDeliveryType(final String type) {
        this.type = type;
    }

    /**
     * Case-insensitive scan, so "EMAIL" maps to EMAIL and "unknown" maps to UNKNOWN. Null or
     * unmatched input also yields UNKNOWN.
     */
    public static NotificationDeliveryType fromString(final String input) {
        for (NotificationDeliveryType value : NotificationDeliveryType.values()) {
            if (value.type.equalsIgnoreCase(input)) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return type;
    }
}
