/*
 * Shared string constants naming a login time entry and a login status entry.
 */
package com.fenletra.netbank.instrumentation;

public class InstrumentationConstants {
    public static final String LOGON = "Login Time";
    public static final String LOGIN_STATUS = "loginStatus";
}
