/*
 * Immutable, serializable message holding a severity, a code and a description. Severity is meant
 * to be one of the five string constants declared here, but the constructor stores whatever string
 * it receives.
 */
package com.fenletra.digitalplatform.services.notificationsettings;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Message implements Serializable {

    /**
     * Source-only marker on the severity parameter; it is dropped at compile time and checks
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface MessageSeverity {}

    public static final String INFO_MESSAGE_SEVERITY = "Info";
    public static final String SUCCESS_MESSAGE_SEVERITY = "Success";
    public static final String ERROR_MESSAGE_SEVERITY = "Error";
    public static final String WARNING_MESSAGE_SEVERITY = "Warning";
    public static final String RESILIENCE_MESSAGE_SEVERITY = "Resilience";
    public final String severity;
    public final String code;
    public final String description;

    public Message(@MessageSeverity final String severity,
            final String code,
            final String description) {
        this.severity = severity;
        this.code = code;
        this.description = description;
    }
}
