/*
 * Serializable eligibility record for one notification type, with a message attached. Its status
 * is meant to be one of the four status constants, but any string is stored as passed.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationSettingsEligibility implements Serializable {

    /**
     * Public, source-retained marker for the status argument. It lets callers tag their own status
     * values, but it carries no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EligibilityStatus {}

    public static final String STATUS_ELIGIBLE = "Eligible";
    public static final String STATUS_NOT_ELIGIBLE = "NotEligible";
    public static final String STATUS_NOT_AVAILABLE = "FeatureNotAvailable";
    public static final String STATUS_NONE = "None";
    public final String type;
    public final String status;
    public final Message message;

    public NotificationSettingsEligibility(
            final String type,
            @EligibilityStatus final String status,
            final Message message
    ) {
        this.type = type;
        this.status = status;
        this.message = message;
    }
}
