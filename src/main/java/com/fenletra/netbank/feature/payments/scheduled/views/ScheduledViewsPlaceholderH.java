/*
 * Declares an empty final class with no members or behavior.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

public final class ScheduledViewsPlaceholderH {
}
