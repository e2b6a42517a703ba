/*
 * Enum mapping wire strings to alert types, with UNKNOWN as the fallback for any input that
 * matches nothing.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import java.io.Serializable;

public enum NotificationAlertType implements Serializable {

    ACCOUNT_OVERDRAWN("AccountOverdrawn"),
    UNKNOWN("Unknown");

    private final String type;

    NotificationAlertType(final String type) {
        this.type = type;
    }

    /**
     * Scans the values and compares case-insensitively, so "accountoverdrawn" gives
     * ACCOUNT_OVERDRAWN. Null input never matches, because equalsIgnoreCase(null) is false, and
     * falls through to UNKNOWN.
     */
    public static NotificationAlertType fromString(final String input) {
        for (NotificationAlertType value : NotificationAlertType.values()) {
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
