package com.fenletra.netbank.report;

/**
 * Has no members.
 */
public final class ReportPlaceholder {
}
