/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.feature.payments.upcoming.inject;

public final class UpcomingPaymentsPlaceholder {
}
