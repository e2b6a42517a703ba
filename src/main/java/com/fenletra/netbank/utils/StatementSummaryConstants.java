/*
 * Holds two fixed strings: a short tag value and an in-app custom-scheme link with an ei query
 * parameter.
 */
package com.fenletra.netbank.utils;

public class StatementSummaryConstants {
    public static final String SSO_SETTINGS_PAGE_EI_TAG = "ChngStatePref";
    public static final String SSO_CC_AUTO_PAY_JUMP_URL = "netbank://netbank/ESD/CreditCardAutopay.Online/Manage?ei=AP_Settings";
}
